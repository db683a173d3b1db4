// Stand-in for androidx.transition's API 29 matrix helper under its decompiled name (m = transformMatrixToLocal).
package A1;

import android.graphics.Matrix;
import android.view.View;

public final class c_2 {
    private c_2() {
    }

    public static void m(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
