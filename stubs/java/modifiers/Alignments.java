// Stand-in for Compose UI's Alignment.Companion constants under the name modifiers.Alignments.
package modifiers;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    public static final BiasAlignment start = BiasAlignment.Start;
    public static final BiasAlignment centerVertically = BiasAlignment.CenterVertically;
    public static final BiasAlignment centerHorizontally = BiasAlignment.CenterHorizontally;
    public static final BiasAlignment CENTER_HORIZONTALLY = centerHorizontally;
}
