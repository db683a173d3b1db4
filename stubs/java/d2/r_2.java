// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch under its decompiled name (f = destination, u = args).
package d2;

import android.os.Bundle;

public final class r_2 {
    public final t_2 f;
    public final Bundle u;

    public r_2(t_2 destination, Bundle matchingArgs) {
        this.f = destination;
        this.u = matchingArgs;
    }
}
