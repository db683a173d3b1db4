// Stand-in for kotlin.collections.builders.ListBuilder under its decompiled name (builders.ListBuilder implements it).
package p7;

public interface b_2<E> extends java.util.List<E> {
}
