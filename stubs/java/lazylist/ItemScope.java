// Stand-in for Compose foundation's LazyItemScope under the name lazylist.ItemScope.
package lazylist;

public interface ItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
