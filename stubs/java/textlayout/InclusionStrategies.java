// Stand-in for Compose UI's TextInclusionStrategy.ContainsCenter/AnyOverlap under the name textlayout.InclusionStrategies.
package textlayout;

import textselect.InclusionStrategy;

public final class InclusionStrategies {
    public static final InclusionStrategy overlapping = (text, rect) ->
            text.left < rect.right && rect.left < text.right && text.top < rect.bottom && rect.top < text.bottom;
}
