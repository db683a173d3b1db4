// Stand-in for androidx.navigation.NavGraph under its decompiled name: destinations by route.
package d2;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 extends t_2 {
    public final Map<String, t_2> nodes = new LinkedHashMap<>();
    public String startDestinationRoute;

    public v_2(String route, String startDestinationRoute) {
        super(route);
        this.startDestinationRoute = startDestinationRoute;
    }

    public void addDestination(t_2 destination) {
        destination.parent = this;
        nodes.put(destination.z, destination);
    }

    public t_2 findNode(String route) {
        t_2 node = nodes.get(route);
        if (node != null) return node;
        for (t_2 child : nodes.values()) {
            if (child instanceof v_2) {
                t_2 found = ((v_2) child).findNode(route);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Matches a route against this graph (and its children when searchChildren is set). */
    public r_2 A(String route, boolean searchChildren, v_2 lastVisited) {
        // Matches only exact route text, with empty args; NavGraph also matches argument patterns.
        if (route == null) return null;
        if (route.equals(z)) return new r_2(this, new Bundle());
        t_2 node = searchChildren ? findNode(route) : nodes.get(route);
        return node == null ? null : new r_2(node, new Bundle());
    }
}
