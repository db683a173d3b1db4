// Stand-in for Compose foundation's HandlePositionProvider: where a handle popup goes, kept as data (no popup is placed).
package selection;

public class HandlePositionProvider {
    public final Object anchor;
    public final OffsetSource offsetSource;

    public HandlePositionProvider(Object anchor, OffsetSource offsetSource) {
        this.anchor = anchor;
        this.offsetSource = offsetSource;
    }
}
