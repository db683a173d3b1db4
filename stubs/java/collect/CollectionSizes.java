// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package collect;

public class CollectionSizes extends app.collections.CollectionsKt {
}
