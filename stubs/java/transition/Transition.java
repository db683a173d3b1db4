// Stand-in for Compose animation's Transition: the target state, reached at once (nothing is animated).
package transition;

import androidx.compose.runtime.SnapshotStateKt;

public class Transition {
    public final state.TargetState transitionState;
    public final runtime.MutableState2<Object> targetState;
    public final String label;

    @SuppressWarnings("unchecked")
    public Transition(Object initial, String label) {
        this.transitionState = new state.TargetState(initial);
        this.targetState = (runtime.MutableState2<Object>) (Object) V.d_2.O(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.label = label;
    }

    /** Moves to a new target; the transition is over as soon as it starts. */
    public void animateTo(Object target) {
        transitionState.current = target;
        targetState.setValue(target);
    }
}
