/*
 * Sends view-bounds and transition-visibility calls to impl, which the static block picks once by
 * API level: B_2 on 29 and above, A below that. TRANSLATION_ALPHA names a Float-typed property.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import o.Q0_2;
import app.editor.A;
import app.transition.B_2;

public abstract class ViewUtils {
    /**
     * impl is public and not final, so assigning it redirects both setters.
     */
    public static A impl;
    public static final Q0_2 TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new B_2();
        } else {
            impl = new A();
        }
        TRANSLATION_ALPHA = new Q0_2("translationAlpha", 6, Float.class);
        new Q0_2("clipBounds", 7, Rect.class);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.D(view, i, i2, i3, i4);
    }

    public static void setTransitionVisibility(View view, int i) {
        impl.o(view, i);
    }
}
