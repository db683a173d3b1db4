// Stand-in for Compose UI's PathBuilder under the name paths.PathCommands.
package paths;

public final class PathCommands extends androidx.compose.ui.graphics.vector.PathBuilder {
    public PathCommands(int mask) {
    }
}
