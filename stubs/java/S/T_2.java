// Stand-in for Compose material3's LocalColorScheme under its decompiled name: a real composition local.
package S;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class T_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a =
            CompositionLocalKt.staticCompositionLocalOf(() -> ColorScheme.LIGHT);

    /** The scheme's color for a token; the stand-in scheme keeps three colors, so lines and text get onBackground. */
    public static long e(int token, androidx.compose.runtime.Composer composer) {
        ColorScheme scheme = composer.consume(a);
        return token == 0 ? scheme.n : scheme.o;
    }
}
