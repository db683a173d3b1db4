// Stand-in for Compose foundation's LazyLayoutPinnedItemList under its decompiled name: the items pinned in a lazy layout.
package F;

import java.util.ArrayList;

public final class H_2 extends ArrayList<G_2> {
}
