// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl20 under its decompiled name (q0 = show(types)).
package D1;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class u0_2 {
    public final Window window;
    public final W6.c_2 keyboard;

    public u0_2(Window window, W6.c_2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public final void q0(int types) {
        if (Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            window.getInsetsController().show(types);
        } else {
            // Below API 30 the types are ignored, unlike AndroidX, which shows each requested
            // type.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
