// Stand-in for kotlin.comparisons.ComparisonsKt (compareValues) under a hand-given name.
package completion;

public final class Comparisons {
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
