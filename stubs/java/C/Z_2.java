// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under its decompiled name.
package C;

import androidx.compose.runtime.Composer;

public class Z_2 {
    public static y_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return y_2.row(horizontalArrangement, verticalAlignment);
    }
}
