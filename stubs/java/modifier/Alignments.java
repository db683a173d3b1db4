// Stand-in for Compose UI's Alignment.Companion constants under the name modifier.Alignments.
package modifier;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    public static final BiasAlignment center = BiasAlignment.Center;
    public static final BiasAlignment start = BiasAlignment.Start;
    public static final BiasAlignment centerVertically = BiasAlignment.CenterVertically;
    public static final BiasAlignment centerHorizontally = BiasAlignment.CenterHorizontally;
}
