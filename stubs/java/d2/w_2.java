// Stand-in for androidx.navigation.NavGraphBuilder under its decompiled name (f = provider, h = destinations).
package d2;

import java.util.ArrayList;
import java.util.List;

public final class w_2 {
    public final G_2 f;
    public final List<t_2> h = new ArrayList<>();
    private final String startDestination;
    private final String route;

    public w_2(G_2 provider, String startDestination, String route) {
        this.f = provider;
        this.startDestination = startDestination;
        this.route = route;
    }

    /**
     * Skips NavGraph's checks that the start route is non-blank and differs.
     */
    public v_2 build() {
        v_2 graph = new v_2(route, startDestination);
        for (t_2 destination : h) graph.addDestination(destination);
        return graph;
    }
}
