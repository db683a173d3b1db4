// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package runtime;

public final class Equality extends Equalities {
    public static ArrayIterator iterator(Object[] array) {
        return new ArrayIterator(array);
    }
}
