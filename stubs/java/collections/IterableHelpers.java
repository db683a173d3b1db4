// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package collections;

public class IterableHelpers extends app.collections.CollectionsKt {
}
