package app.size;

import com.daltalin.core.CoreContext;

import settings.SpanUtils;

/**
 * Console setting toggles.
 */
public final class SizeSpec {
    private SizeSpec() {
    }

    /**
     * Flips the row of common keys: enabled is the value shown now, and its opposite is stored.
     */
    public static void applyToggle(CoreContext context, boolean enabled, SpanUtils settings) {
        settings.setShowCommonKeys(context, !enabled);
    }
}
