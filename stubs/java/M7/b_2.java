// Stand-in for kotlinx.collections.immutable.ImmutableList under its decompiled name: a read-only list.
package M7;

public interface b_2<E> extends java.util.List<E> {
}
