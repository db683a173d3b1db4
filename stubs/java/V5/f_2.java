// Stand-in for Material Components' MaterialShapeDrawableState under its decompiled name
// (b = elevation overlay provider, l = parent absolute elevation).
package V5;

public class f_2 {
    public e_2 b;
    public float l;
}
