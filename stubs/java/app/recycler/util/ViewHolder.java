// Stand-in for RecyclerView.ViewHolder under its decompiled name: the view of one item.
package app.recycler.util;

import android.view.View;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
