// Stand-in for androidx.transition's API 29 view helpers under their decompiled name: each calls the View method of API 29.
package s0;

import android.graphics.Matrix;
import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static float a(View view) {
        return view.getTransitionAlpha();
    }

    public static void k(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void l(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static void m(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public static void n(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void s(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }
}
