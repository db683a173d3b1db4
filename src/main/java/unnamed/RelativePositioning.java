package unnamed;

/**
 * A renderer placed by its parent's layout like a static one, then moved by its own offsets.
 */
public class RelativePositioning extends Positioning {
    public int offsetLeft;
    public int offsetTop;

    public void setPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }

    @Override
    public int getLeft() {
        return left + offsetLeft;
    }

    @Override
    public int getTop() {
        return top + offsetTop;
    }
}
