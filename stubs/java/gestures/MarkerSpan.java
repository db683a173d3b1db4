// Stand-in for Compose foundation's ScrollableState under the name gestures.MarkerSpan.
package gestures;

public interface MarkerSpan {
}
