// Stand-in for kotlin.collections.builders.ListBuilder under a hand-given name (ListBuilder implements it).
package builders;

public interface EntryList<E> extends java.util.List<E> {
}
