// Stand-in for Compose UI's Dp (boxed) under its decompiled name (f = value, a = equals).
package c1;

public final class e_2 {
    public final float f;

    public e_2(float value) {
        f = value;
    }

    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a(((e_2) other).f, f);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f);
    }

    @Override
    public String toString() {
        return f + ".dp";
    }
}
