// Stand-in for androidx.navigation.NavBackStackEntry's identity under its decompiled name: a unique id per entry.
package nodes;

import java.util.UUID;

public class Node {
    public final String id = UUID.randomUUID().toString();
}
