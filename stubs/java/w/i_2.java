// Stand-in for an R8-unboxed enum's ordinal under its decompiled name: the values are ordinal + 1, 0 is null.
package w;

public final class i_2 {
    public static int c(int value) {
        return value - 1;
    }
}
