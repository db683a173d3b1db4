// Stand-in for Compose UI's PathNode.Close under the name vector.CloseNode.
package vector;

public final class CloseNode extends androidx.compose.ui.graphics.vector.PathNode {
    public static final CloseNode instance = new CloseNode();

    private CloseNode() {
        super('Z');
    }
}
