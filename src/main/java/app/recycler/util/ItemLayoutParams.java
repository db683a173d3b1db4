package app.recycler.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout parameters of an item that also carry the span it is assigned to.
 */
public final class ItemLayoutParams extends RecyclerLayoutParams {
	/**
	 * Constructors leave this null until a span is assigned.
	 */
	public Span spanInfo;

	public ItemLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public ItemLayoutParams(int width, int height) {
		super(width, height);
	}

	public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	public ItemLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

}
