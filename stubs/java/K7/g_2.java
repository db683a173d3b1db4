// Stand-in for kotlin.text's MatchGroupCollection lambda under its decompiled name (g = get).
package K7;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public final class g_2 {
    private final MatchGroupCollection groups;

    public g_2(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public MatchGroup g(int index) {
        return groups.get(index);
    }
}
