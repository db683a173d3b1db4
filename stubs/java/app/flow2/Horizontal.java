// Stand-in for Compose UI's Alignment.Horizontal under the name app.flow2.Horizontal.
package app.flow2;

public interface Horizontal extends androidx.compose.ui.Alignment {
}
