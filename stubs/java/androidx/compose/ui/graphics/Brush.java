// Stand-in for Compose UI's Brush: kept as data, nothing is painted.
package androidx.compose.ui.graphics;

public abstract class Brush {
}
