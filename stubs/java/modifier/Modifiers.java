// Stand-in for Compose UI's materializeModifier, drawBehind and handle alignments under the name modifier.Modifiers.
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    public static final BiasAlignment startAnchor = BiasAlignment.TopStart;
    public static final BiasAlignment endAnchor = BiasAlignment.TopEnd;

    public static i0.r_2 materialize(Composer composer, Modifier modifier) {
        return i0.a_2.d(composer, modifier);
    }

    /** Nothing is drawn: the draw block is dropped and the chain is handed back. */
    public static i0.r_2 drawWith(Modifier modifier, Object onDraw) {
        return i0.a_2.d(null, modifier);
    }
}
