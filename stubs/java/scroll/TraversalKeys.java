// Stand-in for Compose foundation's BringIntoView traversal key under the name scroll.TraversalKeys.
package scroll;

public class TraversalKeys {
    public static final Object viewRequesterKey = "androidx.compose.foundation.relocation.BringIntoViewParent";
}
