// Stand-in for Compose animation's Crossfade restart blocks under the name callbacks.PriceStore: recomposes the call it stands for.
package callbacks;

public class PriceStore extends androidx.compose.foundation.RestartBlock {
    public PriceStore(Object targetState, Object modifier, Object spec, Object label, Object content, int changed, int mode) {
        super("app.lang.index.IndexHelpers", "crossfade", new Object[] {targetState, modifier, spec, label, content},
                changed);
    }

    public PriceStore(Object transition, Object modifier, Object spec, Object transform, Object content, int changed) {
        super("app.lang.index.IndexHelpers", "animatedStateList",
                new Object[] {transition, modifier, spec, transform, content}, changed);
    }
}
