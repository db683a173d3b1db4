// Stand-in for Compose UI's PathNode.MoveTo under its decompiled name.
package v0;

public final class n_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public n_2(float x, float y) {
        super('M', x, y);
    }
}
