package unnamed;

import android.view.View;

/**
 * Resolves a measured size against a measure spec, as a renderer's own size must conform to it.
 */
public final class RenderLocks {
    private RenderLocks() {
    }

    /** EXACTLY gives the spec's size, AT_MOST the desired size capped by it, UNSPECIFIED the desired size. */
    public static int resolveSize(int mode, int size, int desired) {
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(desired, size);
        }
        return desired;
    }

    public static int resolveSizeForSpec(int spec, int desired) {
        return resolveSize(View.MeasureSpec.getMode(spec), View.MeasureSpec.getSize(spec), desired);
    }
}
