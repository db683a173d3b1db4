// Stand-in for Compose material3's LocalColorScheme under the name material.ColorSchemeLocals.
package material;

public class ColorSchemeLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> current
            = S.T_2.a, LOCAL_COLOR_SCHEME = S.T_2.a;
}
