// Stand-in for Material Components' ElevationOverlayProvider under its decompiled name (a = overlay enabled).
package V5;

public class e_2 {
    public final boolean a;

    public e_2(boolean a) {
        this.a = a;
    }
}
