// Stand-in for Compose foundation's LazyListState under its decompiled name: the first visible item, nothing scrolls.
package D;

public class D_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public D_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
