package z0;

import androidx.compose.material.icons.Icons;

/** Icons: c0() gives the Delete icon. */
public final class c_2 {
    public static v0.f_2 c0() {
        return Icons.get("Filled.Delete");
    }
}
