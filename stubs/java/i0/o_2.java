// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under its decompiled name.
package i0;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public class o_2 implements r_2 {
    public static final o_2 a = new o_2();

    /**
     * Null counts as the empty modifier here; Compose's then requires non-null.
     */
    public static r_2 join(Modifier first, Modifier second) {
        if (first == null) {
            first = a;
        }
        if (second == null || second instanceof o_2) {
            return first instanceof r_2 ? (r_2) first : new CombinedModifier(a, first);
        }
        if (first instanceof o_2 && second instanceof r_2) {
            return (r_2) second;
        }
        return new CombinedModifier(first, second);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
