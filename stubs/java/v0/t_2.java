// Stand-in for Compose UI's PathNode.RelativeHorizontalTo under its decompiled name.
package v0;

public final class t_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public t_2(float dx) {
        super('h', dx);
    }
}
