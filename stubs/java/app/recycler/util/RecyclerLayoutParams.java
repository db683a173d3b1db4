// Stand-in for RecyclerView.LayoutParams under its decompiled name: an item's margin layout parameters.
package app.recycler.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Keeps only the margin values; RecyclerView.LayoutParams also tracks the item's view holder and
 * decor insets.
 */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
