// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl26 under its decompiled name (see u0_2).
package D1;

public class v0_2 extends u0_2 {
    public v0_2(android.view.Window window, W6.c_2 keyboard) { super(window, keyboard); }
}
