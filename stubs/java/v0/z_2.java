// Stand-in for Compose UI's PathNode.RelativeVerticalTo under its decompiled name.
package v0;

public final class z_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public z_2(float dy) {
        super('v', dy);
    }
}
