// Stand-in for DefaultItemAnimator's move listener under its decompiled name.
package app.recycler.util;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class MoveAnimationListener extends ItemAnimationListener {
    public MoveAnimationListener(DefaultItemAnimator owner, ViewHolder holder, int deltaX, View view, int deltaY,
            ViewPropertyAnimator animation) {
        super(owner.moveAnimations, holder, view, animation);
    }
}
