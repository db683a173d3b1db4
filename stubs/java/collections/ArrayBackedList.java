// Stand-in for kotlin.collections.builders.ListBuilder under a hand-given name (ListBuilder implements it).
package collections;

public interface ArrayBackedList<E> extends java.util.List<E> {
}
