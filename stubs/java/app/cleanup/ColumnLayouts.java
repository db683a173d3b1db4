// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name app.cleanup.ColumnLayouts.
package app.cleanup;

import androidx.compose.runtime.Composer;

public class ColumnLayouts {
    public static C.y_2 measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return C.y_2.row(arrangement, alignment);
    }
}
