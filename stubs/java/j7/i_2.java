// Stand-in for an R8-merged class under its decompiled name: n() tells whether the editor column has room for the
// window's panel below the text (the screen is in portrait).
package j7;

public final class i_2 {
    public static boolean n(androidx.compose.runtime.Composer composer) {
        return !z0.c_2.Z(composer);
    }
}
