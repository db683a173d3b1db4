// Stand-in for androidx.transition's ViewUtilsApi29 under its decompiled name: the API 29 View calls.
package app.transition;

import android.view.View;

public class B_2 extends app.editor.A {
    @Override
    public void D(View view, int left, int top, int right, int bottom) {
        s0.f_2.m(view, left, top, right, bottom);
    }

    @Override
    public void o(View view, int visibility) {
        s0.f_2.l(view, visibility);
    }
}
