package unnamed;

/**
 * Where a renderer stands: its left and top in host coordinates.
 */
public abstract class Positioning {
    protected int left;
    protected int top;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }
}
