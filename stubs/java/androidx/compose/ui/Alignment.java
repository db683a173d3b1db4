// Stand-in for Compose UI's Alignment (and its Horizontal/Vertical kinds): kept as data, nothing is placed.
package androidx.compose.ui;

public interface Alignment {
}
