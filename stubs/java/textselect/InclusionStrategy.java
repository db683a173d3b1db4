// Stand-in for Compose UI's TextInclusionStrategy under the name textselect.InclusionStrategy.
package textselect;

public interface InclusionStrategy {
    boolean isIncluded(geometry.Bounds textBounds, geometry.Bounds rect);
}
