package app.editor.view;

import android.content.res.Resources;

/** Scroll offsets given in dp, as pixels of this device. */
public final class ScrollMath {
    private ScrollMath() {
    }

    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
