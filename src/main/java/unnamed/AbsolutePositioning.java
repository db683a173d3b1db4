package unnamed;

/**
 * A renderer out of the flow, at a fixed place in the host.
 */
public class AbsolutePositioning extends Positioning {
    public AbsolutePositioning(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
