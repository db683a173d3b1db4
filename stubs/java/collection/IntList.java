// Stand-in for androidx.collection.ArrayMap under the name collection.IntList.
package collection;

public class IntList extends androidx.collection.ArrayMap<Object, Object> {
    public IntList(int capacity) {
        super(capacity);
    }
}
