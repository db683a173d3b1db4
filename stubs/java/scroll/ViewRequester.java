// Stand-in for Compose foundation's BringIntoViewParent under the name scroll.ViewRequester.
package scroll;

public interface ViewRequester {
    /** Brings the bounds that the provider gives into view; returns Unit or COROUTINE_SUSPENDED. */
    Object bringIntoView(Object layoutCoordinates, kotlin.jvm.functions.Function0<?> boundsProvider, Object continuation);
}
