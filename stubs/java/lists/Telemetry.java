// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a hand-given name.
package lists;

public class Telemetry extends app.collections.CollectionsKt {
}
