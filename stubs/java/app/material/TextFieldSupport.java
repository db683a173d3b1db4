// Stand-in for Compose material3's TextField under the name app.material.TextFieldSupport.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Margins only; RecyclerView.LayoutParams also keeps the item's holder and insets.
 */
public class TextFieldSupport extends S.T0_2 {
    /**
     * Unlike typed TextField, wrong arguments fail only at these casts.
     */
    public static void textField(Object... a) {
        b(a[0], a[1], (Modifier) a[2], (Boolean) a[3], (Boolean) a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11],
                a[12], (Boolean) a[13], a[14], a[15], a[16], (Boolean) a[17], (Integer) a[18], (Integer) a[19], a[20],
                a[21], a[22], (Composer) a[23], (Integer) a[24], (Integer) a[25], (Integer) a[26], (Integer) a[27]);
    }
}
