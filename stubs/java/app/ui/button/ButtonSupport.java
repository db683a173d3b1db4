// Stand-in for Compose material3's AlertDialog under the name app.ui.button.ButtonSupport.
package app.ui.button;

public class ButtonSupport extends material.ButtonSupport {
    public static void chips(Object... a) {
        alertDialog(a[0], a[1], (androidx.compose.ui.Modifier) a[2], a[3], a[4], a[5], a[6], a[7], (Long) a[8],
                (Long) a[9], (Long) a[10], (Long) a[11], (Float) a[12], a[13],
                (androidx.compose.runtime.Composer) a[14], (Integer) a[15], (Integer) a[16], (Integer) a[17]);
    }
}
