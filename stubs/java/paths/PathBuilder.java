// Stand-in for Compose UI's PathBuilder under the name paths.PathBuilder.
package paths;

public final class PathBuilder extends androidx.compose.ui.graphics.vector.PathBuilder {
    public PathBuilder(int mask) {
    }
}
