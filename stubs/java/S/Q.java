// Stand-in for Compose material3's ColorScheme under its decompiled name.
package S;

public class Q extends androidx.compose.material3.ColorScheme {
    public Q(long primary, long background, long onBackground) {
        super(primary, background, onBackground);
    }
}
