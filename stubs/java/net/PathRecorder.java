// Stand-in for Compose UI's PathBuilder under the name net.PathRecorder.
package net;

public final class PathRecorder extends androidx.compose.ui.graphics.vector.PathBuilder {
    public PathRecorder(int mask) {
    }
}
