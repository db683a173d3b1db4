// Stand-in for Compose UI's PathNode.Close under its decompiled name (c = the instance).
package v0;

public final class j extends androidx.compose.ui.graphics.vector.PathNode {
    public static final j c = new j();

    private j() {
        super('Z');
    }
}
