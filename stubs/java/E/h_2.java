// Stand-in for Compose foundation's LazyGridIntervalContent (a LazyGridScope) under its decompiled name: g = its intervals.
package E;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final Intervals g = new Intervals();

    /** The runs of items in order, each with its item count (b = addInterval). */
    public static final class Intervals {
        public final List<Object> values = new ArrayList<>();
        public final List<Integer> sizes = new ArrayList<>();

        public void b(int size, Object value) {
            if (size > 0) {
                sizes.add(size);
                values.add(value);
            }
        }
    }
}
