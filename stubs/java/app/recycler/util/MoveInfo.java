// Stand-in for DefaultItemAnimator.MoveInfo under its decompiled name: a pending move of an item.
package app.recycler.util;

public class MoveInfo {
    public final ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveInfo(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
