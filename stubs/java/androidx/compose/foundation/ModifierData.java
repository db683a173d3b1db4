// Stand-in for Compose foundation: a layout or drawing modifier (size, padding, background...) kept as data.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import java.util.Arrays;

public class ModifierData extends ModifierNodeElement {
    public final String name;
    public final Object[] args;

    public ModifierData(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    /** The modifier followed by a new element of the given name and arguments. */
    public static i0.r_2 add(Modifier modifier, String name, Object... args) {
        return i0.o_2.join(modifier == null ? i0.o_2.a : modifier, new ModifierData(name, args));
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
