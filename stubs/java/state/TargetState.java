// Stand-in for Compose animation's MutableTransitionState under the name state.TargetState: with nothing animated, current follows the target at once.
package state;

public class TargetState {
    public Object current;

    public TargetState(Object initial) {
        current = initial;
    }

    public Object getCurrent() {
        return current;
    }
}
