// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package utils;

public class CollectionsKt extends app.collections.CollectionsKt {
    public static java.util.ArrayList plus(java.util.Collection collection, Iterable elements) {
        return new java.util.ArrayList(app.collections.CollectionsKt.plus(collection, elements));
    }
}
