// Stand-in for Compose UI's Modifier.semantics under the name semantics.SemanticsModifiers: the block is kept on the chain.
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    public static i0.r_2 semantics(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return i0.o_2.join(modifier, new Element(mergeDescendants, properties));
    }

    public static final class Element extends ModifierNodeElement {
        public final boolean mergeDescendants;
        public final Function1<?, ?> properties;

        Element(boolean mergeDescendants, Function1<?, ?> properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }
    }
}
