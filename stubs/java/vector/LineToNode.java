// Stand-in for Compose UI's PathNode ('L') under the name vector.LineToNode.
package vector;

public final class LineToNode extends androidx.compose.ui.graphics.vector.PathNode {
    public LineToNode(float x, float y) {
        super('L', x, y);
    }
}
