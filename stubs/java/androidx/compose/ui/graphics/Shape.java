// Stand-in for Compose UI's Shape: kept as data, nothing is outlined.
package androidx.compose.ui.graphics;

public interface Shape {
}
