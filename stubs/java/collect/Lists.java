// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package collect;

public class Lists extends app.collections.CollectionsKt {
}
