/*
 * Static forwarders that read and set a view's transition alpha through s0.f_2.
 */
package app.transition;

import android.view.View;

public abstract class TransitionAlphaUtils {
    public static float getTransitionAlpha(View view) {
        return s0.f_2.a(view);
    }

    public static void setTransitionAlpha(View view, float f) {
        s0.f_2.k(view, f);
    }
}
