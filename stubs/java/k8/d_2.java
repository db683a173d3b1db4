// Stand-in for an R8-merged class under its decompiled name: s() is the material Icons.Filled.Close getter (placeholder art).
package k8;

import androidx.compose.ui.graphics.vector.ImageVector;

public class d_2 {
    private static v0.f_2 close;

    public static v0.f_2 s() {
        if (close == null) {
            close = ImageVector.placeholder("Filled.Close");
        }
        return close;
    }
}
