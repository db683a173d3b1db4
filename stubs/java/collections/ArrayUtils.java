// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package collections;

public class ArrayUtils extends app.collections.CollectionsKt {
}
