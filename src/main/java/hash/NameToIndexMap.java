package hash;

import util.SpanUtils;

/**
 * Open-addressing map from a group name to its index, probed linearly; its owner sizes the table.
 * A name that is not present gets defaultValue.
 */
public class NameToIndexMap {
    public int capacity;
    public int mask;
    public int maxFill;
    public int size;
    public Object[] keys;
    public int[] values;
    public int defaultValue;

    /**
     * A name added again keeps its slot and takes the new index.
     */
    public void put(int index, String name) {
        int pos = slot(name);
        values[pos] = index;
        if (keys[pos] == null) {
            keys[pos] = name;
            if (++size >= maxFill) {
                rehash(SpanUtils.arraySize(size + 1, 0.75F));
            }
        }
    }

    public int get(String name) {
        int pos = slot(name);
        return keys[pos] == null ? defaultValue : values[pos];
    }

    private int slot(Object name) {
        int h = name.hashCode() * 0x9E3779B9;
        int pos = (h ^ (h >>> 16)) & mask;
        while (keys[pos] != null && !keys[pos].equals(name)) {
            pos = (pos + 1) & mask;
        }
        return pos;
    }

    private void rehash(int newCapacity) {
        Object[] oldKeys = keys;
        int[] oldValues = values;
        capacity = newCapacity;
        mask = newCapacity - 1;
        maxFill = SpanUtils.maxFill(newCapacity);
        keys = new Object[newCapacity + 1];
        values = new int[newCapacity + 1];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null) {
                int pos = slot(oldKeys[i]);
                keys[pos] = oldKeys[i];
                values[pos] = oldValues[i];
            }
        }
    }
}
