// Stand-in for DefaultItemAnimator's add listener under its decompiled name.
package app.recycler.util;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class AddAnimationListener extends ItemAnimationListener {
    public AddAnimationListener(DefaultItemAnimator owner, ViewHolder holder, View view, ViewPropertyAnimator animation) {
        super(owner.addAnimations, holder, view, animation);
    }
}
