// Stand-in for Compose foundation's rowMeasurePolicy under the name layout.RowPolicies.
package layout;

import androidx.compose.runtime.Composer;

public class RowPolicies {
    public static C.y_2 rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return C.y_2.row(arrangement, alignment);
    }
}
