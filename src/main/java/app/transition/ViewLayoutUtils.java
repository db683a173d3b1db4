/*
 * Static forwarder that sets all four view bounds through s0.f_2.m.
 */
package app.transition;

import android.view.View;

public abstract class ViewLayoutUtils {
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        s0.f_2.m(view, i, i2, i3, i4);
    }
}
