package app.size;

import com.daltalin.core.CoreContext;

import settings.SpanUtils;

/**
 * Console setting toggles; as a type, the size of one side of an image, which PixelDimension gives
 * in pixels and the base class leaves undefined.
 */
public class SizeSpec {
    protected SizeSpec() {
    }

    /**
     * Flips the row of common keys: enabled is the value shown now, and its opposite is stored.
     */
    public static void applyToggle(CoreContext context, boolean enabled, SpanUtils settings) {
        settings.setShowCommonKeys(context, !enabled);
    }
}
