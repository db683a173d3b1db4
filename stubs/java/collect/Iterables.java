// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package collect;

public class Iterables extends app.collections.CollectionsKt {
}
