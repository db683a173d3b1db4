// Stand-in for Compose animation's Crossfade history filter under the name crossfade.ItemRemover: true for entries that are not the target.
package crossfade;

import transition.Transition;

public class ItemRemover implements functions.OneArgFunction {
    private final Transition transition;

    public ItemRemover(Transition transition, int mode) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object entry) {
        return !java.util.Objects.equals(entry, transition.targetState.getValue());
    }
}
