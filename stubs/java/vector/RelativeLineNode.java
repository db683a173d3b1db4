// Stand-in for Compose UI's PathNode ('l') under the name vector.RelativeLineNode.
package vector;

public final class RelativeLineNode extends androidx.compose.ui.graphics.vector.PathNode {
    public RelativeLineNode(float x, float y) {
        super('l', x, y);
    }
}
