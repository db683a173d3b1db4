// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under a decompiled name (the members called).
package app.recycler.util;

import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutManager {
    public abstract int getChildCount();

    /** The adapter position a child was laid out for, kept in its layout params. */
    public static int getPosition(View view) {
        return ((LayoutParams) view.getLayoutParams()).position;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int position = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
