// Stand-in for Compose foundation's ColumnScope (with weight) under the name app.cleanup.ElevatedCardScope.
package app.cleanup;

public interface ElevatedCardScope extends androidx.compose.foundation.layout.ColumnScope {
    static i0.r_2 weight(androidx.compose.ui.Modifier modifier, float weight) {
        return C.z_2.b(modifier, weight);
    }
}
