// Stand-in for androidx.navigation.NavBackStackEntry under its decompiled name (u = destination).
package d2;

import android.os.Bundle;

public final class h_2 extends nodes.Node {
    public final t_2 u;
    public final Bundle arguments;

    public h_2(t_2 destination, Bundle arguments) {
        this.u = destination;
        this.arguments = arguments;
    }

    public Bundle c() {
        return arguments;
    }
}
