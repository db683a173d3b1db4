/*
 * Static forwarder that sets a view's transition visibility through s0.f_2.l.
 */
package app.transition;

import android.view.View;

public abstract class ViewVisibilityUtils {
    public static void setTransitionVisibility(View view, int i) {
        s0.f_2.l(view, i);
    }
}
