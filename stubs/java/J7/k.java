// Stand-in for kotlin.sequences.Sequence under its decompiled name.
package J7;

public interface k<T> extends kotlin.sequences.Sequence<T> {
}
