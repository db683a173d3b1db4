// Stand-in for Compose UI's Alignment.Companion constants under the name ui.Alignments.
package ui;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    public static final BiasAlignment START = BiasAlignment.Start;
    public static final BiasAlignment CENTER_HORIZONTALLY = BiasAlignment.CenterHorizontally;
    public static final BiasAlignment BOX_DEFAULT = BiasAlignment.TopStart;
}
