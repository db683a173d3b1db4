// Stand-in for androidx.recyclerview.widget.RecyclerView.State under a decompiled name.
package app.recycler.util;

public final class RecyclerState {
    public int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
