// Stand-in for Compose UI's GraphicsContext under its decompiled name; no layer is drawn.
package p0;

public class B_2 {
    public static final B_2 DEFAULT = new B_2();
}
