/*
 * Static forwarders for a view's animation, transform and inverse matrices. The first two go to
 * s0.f_2 and the inverse to A1.c_2.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewMatrixUtils {
    public static void setAnimationMatrix(View view, Matrix matrix) {
        s0.f_2.n(view, matrix);
    }

    public static void setInverseMatrix(View view, Matrix matrix) {
        A1.c_2.m(view, matrix);
    }

    public static void setTransformMatrix(View view, Matrix matrix) {
        s0.f_2.s(view, matrix);
    }
}
