/*
 * Arranges child renderers in one row or column and draws those near the viewport. onMeasure
 * measures stale children against a nanosecond budget, then sizes itself from their measured
 * sizes: along the main axis they add up, and across it the largest wins. onLayout places children
 * end to end from this layout's position, and onDraw walks them in the same order. Both stop at
 * the first child that is not ready, so an interrupted measure pass leaves the rest unplaced and
 * undrawn until a later pass.
 */
package com.daltalin.text.rendering;

import android.graphics.Canvas;
import android.view.View;

import java.util.Iterator;
import java.util.ListIterator;

import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.MainThreadCheck;
import unnamed.RenderLocks;
import unnamed.RootRenderer;

public class LinearLayout extends RootRenderer {

	public static final Companion Companion = new Companion(null);
	// 0 places children side by side, any other value stacks them vertically
	public int orientation;

	@Override
	public void onLayout() {
		if (orientation == 0) {
			layoutHorizontally();
		} else {
			layoutVertically();
		}
	}

	/**
	 * Each child goes at the running left edge with its measured width and this layout's full
	 * height; widths 30 and 50 starting from left 10 place them at 10 and 40. A child needing
	 * measure stops the loop, since its width is not current.
	 */
	public final void layoutHorizontally() {
		int left = getLeftPosition();
		for (Renderer child : getChildren()) {
			if (child.needsMeasure()) {
				break;
			}
			child.layout(left, getTopPosition(), child.getMeasuredWidth(), getHeight());
			left += child.getWidth();
		}
	}

	/**
	 * Same as the horizontal case on the other axis: each child gets the full width and its
	 * measured height, stacked from this layout's top.
	 */
	public final void layoutVertically() {
		int top = getTopPosition();
		for (Renderer child : getChildren()) {
			if (child.needsMeasure()) {
				break;
			}
			child.layout(getLeftPosition(), top, getWidth(), child.getMeasuredHeight());
			top += child.getHeight();
		}
	}

	@Override
	public boolean onMeasure(int widthMeasureSpec, int heightMeasureSpec, long nanotime) {
		// Children go first because computeWidth and computeHeight read their measured sizes; the
		// flag reports whether all of them finished.
		boolean childrenMeasured = measureChildren(widthMeasureSpec, heightMeasureSpec, nanotime);
		int resolvedWidth = RenderLocks.resolveSize(
				View.MeasureSpec.getMode(widthMeasureSpec),
				View.MeasureSpec.getSize(widthMeasureSpec),
				computeWidth()
		);
		setMeasuredDimension(resolvedWidth, RenderLocks.resolveSize(
				View.MeasureSpec.getMode(heightMeasureSpec),
				View.MeasureSpec.getSize(heightMeasureSpec),
				computeHeight()
		));
		return childrenMeasured;
	}

	/**
	 * Horizontal: the tallest child's measured height, with an earlier child winning ties.
	 * Vertical: the sum of measured heights. No children gives 0.
	 */
	public final int computeHeight() {
		int total = 0;
		if (orientation == 0) {
			Iterator<Renderer> it = getChildren().iterator();
			Object next;
			if (it.hasNext()) {
				next = it.next();
				if (it.hasNext()) {
					int maxHeight = ((Renderer) next).getMeasuredHeight();
					do {
						Object candidate = it.next();
						int height = ((Renderer) candidate).getMeasuredHeight();
						if (maxHeight < height) {
							next = candidate;
							maxHeight = height;
						}
					} while (it.hasNext());
				}
			} else {
				next = null;
			}
			Renderer child = (Renderer) next;
			return child != null ? child.getMeasuredHeight() : 0;
		}
		Iterator<Renderer> it2 = getChildren().iterator();
		while (it2.hasNext()) {
			total += it2.next().getMeasuredHeight();
		}
		return total;
	}

	/**
	 * Only stale children are measured, each with the budget left by the earlier ones. A stale
	 * child reached with the budget at or below zero ends the pass with false, leaving it and
	 * later children for another pass.
	 */
	public final boolean measureChildren(int widthMeasureSpec, int heightMeasureSpec, long nanotime) {
		long measureStart;
		int measureWidthSpec = View.MeasureSpec.getSize(widthMeasureSpec);
		// Any mode but UNSPECIFIED becomes AT_MOST, whose bit pattern is Integer.MIN_VALUE, so
		// even an EXACTLY spec lets children be smaller.
		if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
			measureWidthSpec = View.MeasureSpec.makeMeasureSpec(measureWidthSpec, Integer.MIN_VALUE);
		} else {
			measureWidthSpec = View.MeasureSpec.makeMeasureSpec(measureWidthSpec, 0);
		}

		int measureHeightSpec = View.MeasureSpec.getSize(heightMeasureSpec);
		if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
			measureHeightSpec = View.MeasureSpec.makeMeasureSpec(measureHeightSpec, Integer.MIN_VALUE);
		} else {
			measureHeightSpec = View.MeasureSpec.makeMeasureSpec(measureHeightSpec, 0);
		}

		ListIterator<Renderer> iterator = getChildren().listIterator();
		Checks.checkExpressionNotNull(iterator, "children.listIterator()");
		while (iterator.hasNext()) {
			Renderer child = iterator.next();
			if (!child.needsMeasure()) {
				continue;
			}
			// Out of time budget: report the pass as incomplete
			if (nanotime <= 0) {
				return false;
			}
			measureStart = MainThreadCheck.nanoTime();
			child.measure(measureWidthSpec, measureHeightSpec, nanotime);
			nanotime -= MainThreadCheck.nanoTime() - measureStart;
		}
		return true;
	}

	/**
	 * Horizontal sums the measured widths, so 30 and 50 give 80; vertical takes the widest child.
	 */
	public final int computeWidth() {
		int total = 0;
		if (orientation == 0) {
			Iterator<Renderer> it = getChildren().iterator();
			while (it.hasNext()) {
				total += it.next().getMeasuredWidth();
			}
			return total;
		}
		Iterator<Renderer> it2 = getChildren().iterator();
		Object next;
		if (it2.hasNext()) {
			next = it2.next();
			if (it2.hasNext()) {
				int maxWidth = ((Renderer) next).getMeasuredWidth();
				do {
					Object candidate = it2.next();
					int width = ((Renderer) candidate).getMeasuredWidth();
					if (maxWidth < width) {
						next = candidate;
						maxWidth = width;
					}
				} while (it2.hasNext());
			}
		} else {
			next = null;
		}

		Renderer child = (Renderer) next;
		return child != null ? child.getMeasuredWidth() : 0;
	}

	@Override
	public void onDraw(Canvas canvas) {
		Checks.checkParameterNotNull(canvas, "canvas");

		int viewportLeft = getLayoutContext().getViewportLeft();
		int viewportRight = getLayoutContext().getViewportWidth() + viewportLeft;
		int viewportTop = getLayoutContext().getViewportTop();
		int viewportBottom = getLayoutContext().getViewportHeight() + viewportTop;

		Iterator<Renderer> it = getChildren().iterator();
		boolean drewInViewport = false;
		while (it.hasNext()) {
			Renderer child = it.next();
			// Stops at the first child not laid out, which is where layout stopped.
			if (!child.isLaidOut()) {
				break;
			}
			int childLeft = child.getLeft();
			int childRight = child.getRight();
			// Vertical overlap is tested only when horizontal overlap fails, so overlap on either
			// axis lets the child through; child.draw then applies its own viewport test.
			boolean horizontallyVisible = (viewportLeft <= childLeft && viewportRight > childLeft)
					|| (childLeft <= viewportLeft && childRight > viewportLeft)
					|| childLeft == viewportLeft
					|| childRight == viewportRight;
			if (!horizontallyVisible) {
				int childTop = child.getTop();
				int childBottom = child.getBottom();
				boolean verticallyVisible = (viewportTop <= childTop && viewportBottom > childTop)
						|| (childTop <= viewportTop && childBottom > viewportTop)
						|| childTop == viewportTop
						|| childBottom == viewportBottom;
				if (!verticallyVisible) {
					// The first invisible child after a visible one ends the pass
					if (drewInViewport) {
						return;
					}
					continue;
				}
			}

			child.draw(canvas);
			drewInViewport = true;
		}
	}

	protected LinearLayout() {
		super(null);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}
	}
}
