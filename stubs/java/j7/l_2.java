// Stand-in for kotlin.comparisons.ComparisonsKt (compareValues) under its decompiled name.
package j7;

public final class l_2 {
    public static int g(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
