// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package kt.collections;

public class ListFactory extends app.collections.CollectionsKt {
}
