/*
 * Starts one queued batch of item animations for its DefaultItemAnimator: a type of 0 runs moves,
 * 1 runs changes, and any other value runs additions. For each entry it adds the holder to the
 * owner's matching running list, sets the view's animator to the owner's duration for that kind,
 * and attaches a listener that gets the owner, holder and view. After the loop the batch is
 * emptied and taken out of the owner's list of pending batches for that kind.
 */
package app.recycler.util;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationRunnable implements Runnable {
	public final DefaultItemAnimator owner;
	/**
	 * The element type depends on type: MoveInfo for 0, ChangeInfo for 1 and ViewHolder otherwise.
	 */
	public final ArrayList pending;
	public final int type;
	@Override
	public final void run() {
		switch (type) {
			case 0:
				{
					// pending moves
					for (Object item : pending) {
						MoveInfo moveInfo = (MoveInfo) item;
						ViewHolder holder = moveInfo.holder;
						View view = holder.itemView;
						// Only axes whose position changed get a translation target, so an unmoved
						// axis is left untouched.
						int deltaX = moveInfo.toX - moveInfo.fromX;
						int deltaY = moveInfo.toY - moveInfo.fromY;
						if (deltaX != 0) {
							view.animate().translationX(0.0F);
						}
						if (deltaY != 0) {
							view.animate().translationY(0.0F);
						}

						// View.animate() returns the same animator each time, so the translations
						// set above belong to the animation started here.
						ViewPropertyAnimator animation = view.animate();

						owner.moveAnimations.add(holder);
						animation.setDuration(owner.moveDuration).setListener(new MoveAnimationListener(owner, holder, deltaX, view, deltaY, animation)).start();
					}

					pending.clear();
					owner.movesList.remove(pending);
					break;
				}

			case 1:
				{
					// pending changes
					for (Object item : pending) {
						ChangeInfo changeInfo = (ChangeInfo) item;
						ViewHolder oldHolder = changeInfo.oldHolder;
						View view;
						if (oldHolder == null) {
							view = null;
						} else {
							view = oldHolder.itemView;
						}
						ViewHolder newHolder = changeInfo.newHolder;
						View newView;
						if (newHolder != null) {
							newView = newHolder.itemView;
						} else {
							newView = null;
						}
						ArrayList changeAnimations = owner.changeAnimations;
						long duration = owner.changeDuration;
						// Either holder may be null. The old view slides by the position
						// difference while it fades out. The new view slides back to zero offset
						// while it fades in. Both run over changeDuration.
						if (view != null) {
							ViewPropertyAnimator oldViewAnimation = view.animate().setDuration(duration);
							changeAnimations.add(changeInfo.oldHolder);
							oldViewAnimation.translationX(changeInfo.toX - changeInfo.fromX);
							oldViewAnimation.translationY(changeInfo.toY - changeInfo.fromY);
							oldViewAnimation.alpha(0.0F).setListener(new ChangeAnimationListener(owner, changeInfo, oldViewAnimation, view, 0)).start();
						}
						if (newView != null) {
							ViewPropertyAnimator newViewAnimation = newView.animate();
							changeAnimations.add(changeInfo.newHolder);
							newViewAnimation.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
							  .setListener(new ChangeAnimationListener(owner, changeInfo, newViewAnimation, newView, 1)).start();
						}
					}
					pending.clear();
					owner.changesList.remove(pending);
					break;
				}

			default:
				{
					// pending additions
					for (Object item : pending) {
						ViewHolder holder = (ViewHolder) item;
						View view = holder.itemView;
						ViewPropertyAnimator animation = view.animate();
						owner.addAnimations.add(holder);
						animation.alpha(1.0F).setDuration(owner.addDuration).setListener(new AddAnimationListener(owner, holder, view, animation)).start();
					}
					pending.clear();
					owner.additionsList.remove(pending);
					break;
				}
		}
	}

	public PendingAnimationRunnable(DefaultItemAnimator owner, ArrayList pending, int type) {
		this.type = type;
		this.owner = owner;
		this.pending = pending;
	}
}
