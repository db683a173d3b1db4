// Stand-in for androidx.navigation.NavDestination under its decompiled name (z = route).
package d2;

import android.os.Bundle;

public class t_2 {
    public static int B;
    public final String z;
    public final Bundle defaultArgs = new Bundle();
    public v_2 parent;

    public t_2(String route) {
        this.z = route;
    }

    /** The destination's default arguments overlaid with args; null when both are empty. */
    public final Bundle e(Bundle args) {
        if (args == null && defaultArgs.isEmpty()) return null;
        Bundle merged = new Bundle(defaultArgs);
        if (args != null) merged.putAll(args);
        return merged;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(route=" + z + ")";
    }
}
