// Stand-in for Compose foundation's LazyListScope under the name lazylist.ListScope.
package lazylist;

public interface ListScope extends androidx.compose.foundation.lazy.LazyListScope {
}
