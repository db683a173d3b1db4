// Stand-in for androidx.transition's ViewUtilsBase under its decompiled name (D = setLeftTopRightBottom, o = setTransitionVisibility).
package app.editor;

import android.view.View;

public class A {
    public void D(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void o(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
