// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name app.cleanup.BoxLayoutHelper.
package app.cleanup;

import androidx.compose.runtime.Composer;

public class BoxLayoutHelper {
    /**
     * Ignores composer and changed, unlike Compose, which remembers the measure policy in the
     * composition.
     */
    public static C.y_2 measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return C.y_2.column(arrangement, alignment);
    }

    public static C.y_2 columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return C.y_2.column(arrangement, alignment);
    }

    public static C.y_2 create(Object arrangement, Object alignment, Composer composer, int changed) {
        return C.y_2.column(arrangement, alignment);
    }
}
