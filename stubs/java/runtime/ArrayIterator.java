// Stand-in for kotlin.jvm.internal.ArrayIterator under its decompiled name.
package runtime;

public final class ArrayIterator extends C7.b_2 {
    public ArrayIterator(Object[] array) {
        super(array);
    }
}
