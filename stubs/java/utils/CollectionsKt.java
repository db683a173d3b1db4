// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package utils;

public class CollectionsKt extends app.collections.CollectionsKt {
}
