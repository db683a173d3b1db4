// Stand-in for androidx.collection.MutableScatterMap under a decompiled name; the map's tables are exposed as
// fields (capacity, metadata, keys) because callers probe them directly, and refreshed after each change.
package maps;

import androidx.collection.MutableScatterMap;

public final class StateMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public int capacity;
    public long[] metadata;
    public Object[] keys;

    public StateMap() {
        sync();
    }

    private void sync() {
        capacity = map._capacity;
        metadata = map.metadata;
        keys = map.keys;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
        sync();
    }

    public void clear() {
        map.clear();
        sync();
    }
}
