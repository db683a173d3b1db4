// Stand-in for Compose UI's Modifier under the name app.flow2.r_2.
package app.flow2;

public interface r_2 extends androidx.compose.ui.Modifier {
    i0.r_2 k(androidx.compose.ui.Modifier other);
}
