// Stand-in for Compose UI's Alignment.Companion constants under the name app.flow2.Alignment.
package app.flow2;

import androidx.compose.ui.BiasAlignment;

public final class Alignment {
    public static final BiasAlignment topStart = BiasAlignment.TopStart;
    public static final BiasAlignment START = BiasAlignment.Start;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CenterVertically;
}
