// Stand-in for Material Components' MaterialShapeDrawable under its decompiled name: keeps its state; nothing is drawn.
package V5;

public class g_2 {
    public final f_2 f = new f_2();

    /** updateZ: the shadow is not drawn, so a new elevation changes nothing else. */
    public void m() {
    }
}
