// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30 under its decompiled name (see u0_2).
package D1;

public class x0_2 extends u0_2 {
    public x0_2(android.view.Window window, W6.c_2 keyboard) { super(window, keyboard); }
}
