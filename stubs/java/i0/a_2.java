// Stand-in for Compose UI's ComposedModifierKt under its decompiled name: materializeModifier (d).
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    /** Modifiers are kept as data with nothing composed in them, so materializing hands the chain back. */
    public static r_2 d(Composer composer, Modifier modifier) {
        return o_2.join(modifier, null);
    }
}
