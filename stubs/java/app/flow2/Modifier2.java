// Stand-in for Compose UI's Modifier under the name app.flow2.Modifier2.
package app.flow2;

public interface Modifier2 extends androidx.compose.ui.Modifier {
    i0.r_2 then(androidx.compose.ui.Modifier other);
}
