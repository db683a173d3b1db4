// Stand-in for the end listeners of RecyclerView's DefaultItemAnimator: a finished animation leaves its view at rest
// and its holder leaves the running list.
package app.recycler.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.List;

abstract class ItemAnimationListener extends AnimatorListenerAdapter {
    private final List<ViewHolder> running;
    private final ViewHolder holder;
    final View view;
    private final ViewPropertyAnimator animation;

    ItemAnimationListener(List<ViewHolder> running, ViewHolder holder, View view, ViewPropertyAnimator animation) {
        this.running = running;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        running.remove(holder);
    }
}
