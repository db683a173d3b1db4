// Stand-in for Compose foundation's columnMeasurePolicy under the name layout.ColumnPolicies.
package layout;

import androidx.compose.runtime.Composer;

public class ColumnPolicies {
    public static C.y_2 columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return C.y_2.column(arrangement, alignment);
    }
}
