package unnamed;

/**
 * A renderer placed by its parent's layout, in the flow of its siblings.
 */
public class StaticPositioning extends Positioning {
    public final RenderContext context;

    public StaticPositioning(RenderContext context) {
        this.context = context;
    }

    public void setPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
