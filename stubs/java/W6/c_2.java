// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat under its decompiled name: the view it acts on.
package W6;

public class c_2 {
    public final android.view.View view;

    public c_2(android.view.View view) {
        this.view = view;
    }
}
