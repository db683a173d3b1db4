// Stand-in for DefaultItemAnimator's change listeners under their decompiled name: kind 0 follows the old view, 1 the new.
package app.recycler.util;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeAnimationListener extends ItemAnimationListener {
    public ChangeAnimationListener(DefaultItemAnimator owner, ChangeInfo info, ViewPropertyAnimator animation, View view, int kind) {
        super(owner.changeAnimations, kind == 0 ? info.oldHolder : info.newHolder, view, animation);
    }
}
