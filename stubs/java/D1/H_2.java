// Stand-in for AndroidX core's ViewCompat under its decompiled name (e = getElevation).
package D1;

import android.view.View;

public class H_2 {
    public static float e(View view) {
        return view.getElevation();
    }
}
