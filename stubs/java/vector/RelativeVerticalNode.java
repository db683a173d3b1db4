// Stand-in for Compose UI's PathNode ('v') under the name vector.RelativeVerticalNode.
package vector;

public final class RelativeVerticalNode extends androidx.compose.ui.graphics.vector.PathNode {
    public RelativeVerticalNode(float dy) {
        super('v', dy);
    }
}
