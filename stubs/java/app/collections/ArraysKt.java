// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package app.collections;

public class ArraysKt extends app.collections.CollectionsKt {
}
