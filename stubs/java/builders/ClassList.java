// Stand-in for kotlin.collections.builders.ListBuilder under a hand-given name (ListBuilder implements it).
package builders;

public interface ClassList<E> extends ItemList<E> {
}
