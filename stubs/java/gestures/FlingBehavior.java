// Stand-in for Compose foundation's FlingBehavior under the name gestures.FlingBehavior.
package gestures;

public interface FlingBehavior {
}
