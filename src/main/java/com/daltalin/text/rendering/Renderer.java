/*
 * Base node of the render tree: each renderer tracks its size, position and freshness, and
 * subclasses supply onMeasure and onDraw. Freshness is a pair of counters: invalidate bumps
 * generation, a completed measure copies it into measuredGeneration, and needsMeasure compares
 * them. measure runs onMeasure under a nanosecond budget and may stop early, layout stores the
 * position and size a parent chooses, and draw forces measure passes on the engine before
 * painting. Parent links, tree edits and watcher registration go through the parent's child list
 * and the engine reached via the render context.
 */
package com.daltalin.text.rendering;

import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.daltalin.text.span.SpanWatcher;
import com.daltalin.text.span.TextWatcher;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AbsolutePositioning;
import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.MainThreadCheck;
import unnamed.Positioning;
import unnamed.RelativePositioning;
import unnamed.RenderContext;
import unnamed.RenderList;
import unnamed.RenderLocks;
import unnamed.RootRenderer;
import unnamed.StaticPositioning;

public abstract class Renderer extends RenderList.Node<Renderer> {

	public static final Companion Companion = new Companion(null);
	public static final String TAG = Renderer.class.getSimpleName();
	/**
	 * Shared by all renderers; each constructor draws the next value, starting at 1.
	 */
	public static AtomicInteger idCounter = new AtomicInteger(1);

	public final RenderContext context;
	public RootRenderer parent;
	public Positioning positioning;
	public boolean destroyed;
	public int width;
	public int height;
	/**
	 * generation counts invalidations and measuredGeneration records the generation last measured
	 * to completion. It starts at -1, so a new renderer at generation 0 needs measure.
	 */
	public int generation;
	public int measuredGeneration;
	public int measuredWidth;
	public int measuredHeight;
	/**
	 * Specs from the previous measure, null until the first one, so the first call is not treated
	 * as a size change.
	 */
	public Integer widthSpec;
	public Integer heightSpec;
	public boolean measuredDimensionSet;
	public boolean measuring;
	public boolean laidOut;
	public boolean pressed;
	/**
	 * While true, invalidate does nothing.
	 */
	public boolean frozen;
	public int layoutId;
	/**
	 * Points at the instance that owns layoutId; see getId.
	 */
	public Renderer idSource;

	public Renderer(RenderContext context) {
		super();
		Checks.checkParameterNotNull(context, "context");
		this.context = context;
		positioning = new StaticPositioning(this.context);
		measuredGeneration = -1;
		layoutId = idCounter.getAndIncrement();
		idSource = this;
	}

	public final int getHostHeight() {
		return context.getViewportHeight();
	}

	public final int getHostLeft() {
		return getHostLeftOffset();
	}

	public final int getRightBound() {
		return getHostLeftOffset() + getHostWidth();
	}

	public final int getHostWidth() {
		return context.getViewportWidth();
	}

	public final int getHostTop() {
		return getHostTopOffset();
	}

	public final int getBottomBound() {
		return getHostTopOffset() + getHostHeight();
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final int getLeftPosition() {
		return getPositioning().getLeft();
	}

	public final int getTopPosition() {
		return getPositioning().getTop();
	}

	/**
	 * Climbs the parent chain and asks the context of the top renderer to invalidate.
	 */
	public void invalidateRoot() {
		Renderer parentRenderer = getParent();
		if (parentRenderer != null) {
			parentRenderer.invalidateRoot();
		} else {
			context.invalidate();
		}
	}

	/**
	 * Marks this renderer stale and not laid out, then tells the parent, or the engine when this
	 * is the root, so a later measure pass picks it up.
	 */
	public void invalidate() {
		if (!frozen) {
			generation++;
			laidOut = false;
			RootRenderer parentRenderer = getParent();
			if (parentRenderer != null) {
				parentRenderer.onChildInvalidated(this);
			} else {
				getEngine().onRootInvalidated();
			}
		}
	}

	public final boolean isAbsolute() {
		return getPositioning() instanceof AbsolutePositioning;
	}

	public final boolean isPositioned() {
		return isAbsolute() || isFixed();
	}

	/**
	 * Always false once the destroyed check in getPositioning passes, so isPositioned reduces to
	 * isAbsolute.
	 */
	public final boolean isFixed() {
		getPositioning();
		return false;
	}

	public final boolean isPressed() {
		return pressed;
	}

	public final boolean isLaidOut() {
		return laidOut;
	}

	/**
	 * Runs the onBeforeMeasure hook first, so a subclass can invalidate itself just before the
	 * comparison.
	 */
	public final boolean needsMeasure() {
		onBeforeMeasure();
		return generation != measuredGeneration;
	}

	public final int getRight() {
		return getLeftPosition() + width;
	}

	public final int getBottom() {
		return getTopPosition() + height;
	}

	public final boolean isRelative() {
		return getPositioning() instanceof RelativePositioning;
	}

	public final boolean isStatic() {
		return getPositioning() instanceof StaticPositioning;
	}

	public final boolean isStaticOrRelative() {
		return isStatic() || isRelative();
	}

	/**
	 * Tests overlap with the viewport from the context, and both axes must pass. With a viewport
	 * from 0 to 100, a child spanning 90 to 120 passes by the first clause, while one spanning 100
	 * to 130 fails every clause.
	 */
	public final boolean isInViewport() {
		int left = getLeft();
		int right = getRight();
		int hostLeft = getHostLeft();
		int rightBound = getRightBound();

		boolean horizontalOverlap = (hostLeft <= left && rightBound > left)
				|| (left <= hostLeft && right > hostLeft)
				|| left == hostLeft
				|| right == rightBound;
		if (horizontalOverlap) {
			int top = getTop();
			int bottom = getBottom();
			int hostTop = getHostTop();
			int bottomBound = getBottomBound();

			boolean verticalOverlap = (hostTop <= top && bottomBound > top)
					|| (top <= hostTop && bottom > hostTop)
					|| top == hostTop
					|| bottom == bottomBound;
			if (verticalOverlap) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sizes an absolutely positioned renderer from its measured size and leaves the position to
	 * its positioning object. It is skipped when already laid out at that size.
	 */
	public final void layoutIfAbsolute() {
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		if (!(getPositioning() instanceof AbsolutePositioning)) {
			getPositioning();
			throw new IllegalStateException("Renderer is not absolute or fixed");
		}
		if (laidOut && width == measuredWidth && height == measuredHeight) {
			return;
		}
		onBeforeLayout();
		width = measuredWidth;
		height = measuredHeight;
		laidOut = true;
		onLayout();
	}

	/**
	 * Throws when there is no parent or the parent's child list is null.
	 */
	public final void removeFromParent() {
		RootRenderer parentRenderer = getParent();
		if (parentRenderer != null) {
			RenderList<Renderer> children = parentRenderer.getChildren();
			if (children != null) {
				children.remove(this);
				return;
			}
		}
		throw new IllegalStateException("No parent");
	}

	public final boolean attachToEngine() {
		return getEngine().attach(this);
	}

	/**
	 * The old parent loses this child before the new link is set. Text and span watchers are
	 * registered with the engine when given a parent and unregistered when the parent is null.
	 */
	public void setParent(RootRenderer parentRenderer) {
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		RootRenderer currentParent = parent;
		if (currentParent != null) {
			currentParent.getChildren().remove(this);
			parent = null;
		}
		if (this == parentRenderer) {
			throw new IllegalArgumentException("A renderer can't be a parent to itself");
		}
		parent = parentRenderer;
		if (parentRenderer != null) {
			if (this instanceof TextWatcher) {
				getEngine().addTextWatcher((TextWatcher) this);
			}
			if (this instanceof SpanWatcher) {
				getEngine().addSpanWatcher((SpanWatcher) this);
			}
		} else {
			if (this instanceof TextWatcher) {
				getEngine().removeTextWatcher((TextWatcher) this);
			}
			if (this instanceof SpanWatcher) {
				getEngine().removeSpanWatcher((SpanWatcher) this);
			}
		}
	}

	public final void setFrozen(boolean value) {
		frozen = value;
	}

	public final Renderer getNextSibling() {
		return findNextSibling();
	}

	public final Renderer getPreviousSibling() {
		return findPreviousSibling();
	}

	/**
	 * The hash comes from the lazily assigned id while equality is identity, so equal objects
	 * share a hash.
	 */
	@Override
	public final int hashCode() {
		return getId();
	}

	@Override
	public final boolean equals(Object other) {
		return this == other;
	}

	public RootRenderer getParent() {
		return parent;
	}

	/**
	 * Throws once destroyed; the position getters and positioning-type checks all go through here
	 * and so throw too.
	 */
	public Positioning getPositioning() {
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		return positioning;
	}

	public final RenderContext getLayoutContext() {
		return context;
	}

	public final RenderingEngine getEngine() {
		return context.getEngine();
	}

	public final int getHostLeftOffset() {
		return context.getViewportLeft();
	}

	public final int getLeft() {
		return getLeftPosition();
	}

	public final int getHostTopOffset() {
		return context.getViewportTop();
	}

	public final int getHostMode() {
		return context.getMode();
	}

	public final int getMeasuredHeight() {
		return measuredHeight;
	}

	public final int getMeasuredWidth() {
		return measuredWidth;
	}

	public final TextPaint getPaint() {
		return context.getPaint();
	}

	public final int getTop() {
		return getTopPosition();
	}

	// A copied instance no longer owns its id and draws a fresh one
	public final int getId() {
		if (idSource != this) {
			layoutId = idCounter.getAndIncrement();
			idSource = this;
		}
		return layoutId;
	}

	public void setPositioning(Positioning positioning) {
		Checks.checkParameterNotNull(positioning, "value");
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		this.positioning = positioning;
	}

	public final void replaceWith(Renderer renderer) {
		Checks.checkParameterNotNull(renderer, "renderer");
		RootRenderer parentRenderer = getParent();
		if (parentRenderer == null) {
			throw new IllegalStateException("This renderer doesn't have a parent");
		}
		parentRenderer.getChildren().replace(this, renderer);
	}

	/**
	 * Runs on the main thread only. nanotime is the remaining budget in nanoseconds.
	 */
	public final void measure(int widthSpec, int heightSpec, long nanotime) {
		MainThreadCheck.assertMainThread();
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		Integer oldWidthSpec = this.widthSpec;
		Integer oldHeightSpec = this.heightSpec;
		// A change of either spec after a previous measure invalidates the renderer, so the
		// needsMeasure check below sees it as stale.
		if (oldWidthSpec != null && oldHeightSpec != null && (widthSpec != oldWidthSpec.intValue() || heightSpec != oldHeightSpec.intValue())) {
			invalidate();
			// Receives the old and new specs, not measured sizes.
			onSizeChanged(oldWidthSpec.intValue(), oldHeightSpec.intValue(), widthSpec, heightSpec);
		}
		if (!needsMeasure()) {
			return;
		}
		this.widthSpec = Integer.valueOf(widthSpec);
		this.heightSpec = Integer.valueOf(heightSpec);
		// Captured before onMeasure, so an invalidate during measuring keeps the renderer stale
		// afterwards.
		int gen = generation;
		measuredWidth = 0;
		measuredHeight = 0;
		measuredDimensionSet = false;
		measuring = true;
		long measureStart = MainThreadCheck.nanoTime();
		boolean completed = onMeasure(widthSpec, heightSpec, nanotime);
		long elapsed = MainThreadCheck.nanoTime() - measureStart;
		measuring = false;
		nanotime -= elapsed;
		// Skipping setMeasuredDimension is allowed only when the budget ran out or onMeasure
		// reported itself incomplete; measuredGeneration then stays as it was.
		if (!measuredDimensionSet) {
			if (nanotime > 0 && completed) {
				throw new IllegalStateException("setMeasuredDimension() not called while measuring");
			}
			return;
		}
		// Each measured size must equal what RenderLocks.resolveSizeForSpec returns for its spec
		// and that size, otherwise measuring fails.
		if (RenderLocks.resolveSizeForSpec(widthSpec, measuredWidth) != measuredWidth) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("Renderer supplied invalid measurements expected ");
			stringBuilder.append(RenderLocks.resolveSizeForSpec(widthSpec, measuredWidth));
			stringBuilder.append(" but was ");
			stringBuilder.append(measuredWidth);
			throw new IllegalStateException(stringBuilder.toString());
		}
		if (RenderLocks.resolveSizeForSpec(heightSpec, measuredHeight) != measuredHeight) {
			StringBuilder stringBuilder2 = new StringBuilder();
			stringBuilder2.append("Renderer supplied invalid measurements expected ");
			stringBuilder2.append(RenderLocks.resolveSizeForSpec(heightSpec, measuredHeight));
			stringBuilder2.append(" but was ");
			stringBuilder2.append(measuredHeight);
			throw new IllegalStateException(stringBuilder2.toString());
		}
		// An incomplete pass leaves the renderer marked as needing measure
		if (!completed) {
			gen--;
		}
		// At generation 5, an incomplete pass stores 4 here, so needsMeasure stays true.
		measuredGeneration = gen;
		// With budget left, a renderer still stale, from an incomplete pass or an invalidation
		// during onMeasure, measures again with the remainder.
		if (nanotime > 0 && needsMeasure()) {
			measure(widthSpec, heightSpec, nanotime);
		}
	}

	public void onBeforeMeasure() {
	}

	public void onSizeChanged(int oldWidth, int oldHeight, int newWidth, int newHeight) {
	}

	public abstract boolean onMeasure(int widthSpec, int heightSpec, long nanotime);

	/**
	 * Width is stored before height is checked, so a negative height leaves the new width in place
	 * without setting the flag.
	 */
	public final void setMeasuredDimension(int width, int height) {
		if (width < 0) {
			throw new IllegalArgumentException("Width can't be negative");
		}
		measuredWidth = width;
		if (height < 0) {
			throw new IllegalArgumentException("Height can't be negative");
		}
		measuredHeight = height;
		measuredDimensionSet = true;
	}

	/**
	 * Only static and relative renderers are placed this way. A call with unchanged position and
	 * size after a layout returns early; otherwise the hooks run, and the root is invalidated when
	 * the new bounds overlap the viewport.
	 */
	public final void layout(int newLeft, int newTop, int newWidth, int newHeight) {
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		Positioning positioningValue = getPositioning();
		boolean isStaticPositioning = positioningValue instanceof StaticPositioning;
		if (isStaticPositioning || (positioningValue instanceof RelativePositioning)) {
			if (laidOut && newLeft == getLeftPosition() && newTop == getTopPosition() && newWidth == width && newHeight == height) {
				return;
			}
			onBeforeLayout();
			if (isStaticPositioning) {
				((StaticPositioning) positioningValue).setPosition(newLeft, newTop);
			} else {
				if (!(positioningValue instanceof RelativePositioning)) {
					throw new IllegalStateException("Renderer is not static or relative");
				}
				((RelativePositioning) positioningValue).setPosition(newLeft, newTop);
			}
			width = newWidth;
			height = newHeight;
			laidOut = true;
			onLayout();
			if (isInViewport()) {
				invalidateRoot();
				return;
			}
			return;
		}
		throw new IllegalStateException("Renderer is not static or relative");
	}

	public void onLayout() {
	}

	public final void draw(Canvas canvas) {
		Checks.checkParameterNotNull(canvas, "canvas");
		if (destroyed) {
			throw new IllegalStateException("The renderer has been destroyed");
		}
		if (!isInViewport()) {
			return;
		}
		// Repeats engine measure passes until this renderer is up to date, since a single budgeted
		// pass may stop partway.
		while (needsMeasure()) {
			getEngine().runMeasurePass();
		}
		onDraw(canvas);
	}

	public abstract void onDraw(Canvas canvas);

	public boolean onTouchEvent(MotionEvent event) {
		Checks.checkParameterNotNull(event, "event");
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Checks.checkParameterNotNull(event, "event");
		return false;
	}

	/**
	 * Attaches to the engine first and ignores whether that succeeded.
	 */
	public final boolean dispatchTouchEvent(MotionEvent event) {
		Checks.checkParameterNotNull(event, "event");
		attachToEngine();
		return onTouchEvent(event);
	}

	public final void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public void onBeforeLayout() {
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}
	}
}
