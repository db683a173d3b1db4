// Stand-in for Compose UI's Alignment.Companion constants under their decompiled names.
package i0;

import androidx.compose.ui.BiasAlignment;

public final class b_2 {
    public static final BiasAlignment f = BiasAlignment.TopStart;
    public static final BiasAlignment x = BiasAlignment.Center;
    public static final BiasAlignment C = BiasAlignment.Top;
    public static final BiasAlignment D = BiasAlignment.CenterVertically;
    public static final BiasAlignment F = BiasAlignment.Start;
}
