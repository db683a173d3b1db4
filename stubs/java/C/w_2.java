// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under its decompiled name.
package C;

import androidx.compose.runtime.Composer;

public class w_2 {
    public static y_2 a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return y_2.column(verticalArrangement, horizontalAlignment);
    }
}
