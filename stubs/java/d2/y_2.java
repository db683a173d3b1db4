// Stand-in for androidx.navigation.NavController under its decompiled name (c = graph, g = back stack).
package d2;

import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class y_2 {
    /** The back stack (a kotlin ArrayDeque); A() is its last entry or null. */
    public static final class BackStack extends o7.l_2<h_2> {
        public Object A() {
            return peekLast();
        }

        h_2 peekLast() {
            return isEmpty() ? null : get(size() - 1);
        }

        h_2 pollLast() {
            return isEmpty() ? null : remove(size() - 1);
        }
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(y_2 controller, t_2 destination, Bundle arguments);
    }

    public final BackStack g = new BackStack();
    public v_2 c;
    /** The destination-changed listeners; entries that are no OnDestinationChangedListener are kept but not called. */
    public final List<Object> q = new CopyOnWriteArrayList<>();

    public void setGraph(v_2 graph) {
        c = graph;
        g.clear();
        t_2 start = graph.findNode(graph.startDestinationRoute);
        if (start == null) throw new IllegalArgumentException("navigation destination " + graph.startDestinationRoute + " is not a direct child of this NavGraph");
        push(start, start.e(null));
    }

    /** The graph that holds the top of the given back stack. */
    public v_2 i(BackStack stack) {
        h_2 top = stack.peekLast();
        if (top == null) return c;
        t_2 destination = top.u;
        return destination instanceof v_2 ? (v_2) destination : destination.parent != null ? destination.parent : c;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        q.add(listener);
        h_2 top = g.peekLast();
        if (top != null) listener.onDestinationChanged(this, top.u, top.arguments);
    }

    /** Pops up to the options' route, then pushes destination unless it is already on top and singleTop. */
    public void k(t_2 destination, Bundle args, B_2 options) {
        if (options != null && options.popUpToRoute != null) {
            popBackStack(options.popUpToRoute, options.popUpToInclusive);
        }
        h_2 top = g.peekLast();
        if (options != null && options.singleTop && top != null && top.u == destination) {
            g.pollLast();
        }
        push(destination, args);
    }

    public boolean popBackStack(String route, boolean inclusive) {
        boolean found = false;
        for (h_2 entry : g) {
            if (route.equals(entry.u.z)) found = true;
        }
        if (!found) return false;
        while (!g.isEmpty()) {
            h_2 top = g.peekLast();
            if (route.equals(top.u.z)) {
                if (inclusive) g.pollLast();
                break;
            }
            g.pollLast();
        }
        notifyChanged();
        return true;
    }

    public boolean canNavigateUp() {
        return g.size() > 1;
    }

    public boolean navigateUp() {
        if (!canNavigateUp()) return false;
        g.pollLast();
        notifyChanged();
        return true;
    }

    private void push(t_2 destination, Bundle args) {
        g.add(new h_2(destination, args));
        notifyChanged();
    }

    private void notifyChanged() {
        h_2 top = g.peekLast();
        if (top == null) return;
        for (Object l : q) {
            if (l instanceof OnDestinationChangedListener) ((OnDestinationChangedListener) l).onDestinationChanged(this, top.u, top.arguments);
        }
    }
}
