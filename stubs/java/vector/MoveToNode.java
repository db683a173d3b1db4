// Stand-in for Compose UI's PathNode ('M') under the name vector.MoveToNode.
package vector;

public final class MoveToNode extends androidx.compose.ui.graphics.vector.PathNode {
    public MoveToNode(float x, float y) {
        super('M', x, y);
    }
}
