// Stand-in for the runtime's StructuralEqualityPolicy under its decompiled name (R8 merged it with Composer.Empty's class: V.l_2.a).
package V;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Wraps one of the runtime's snapshot mutation policies and forwards equivalent to it: y is
 * structural, NEVER_EQUAL never-equal and w referential equality.
 */
public final class Q implements SnapshotMutationPolicy<Object>, runtime.EmptyComposeState, app.compose.EmptyComposeState,
        compose.EmptyComposeState, composer.EmptyComposeState, state.EmptyComposeState, composeruntime.RuntimeMarker,
        app.compose.Empty, app.state.EmptySlot, compose.EmptySlot {
    public static final Q y = new Q(SnapshotStateKt.structuralEqualityPolicy());
    public static final Q NEVER_EQUAL = new Q(SnapshotStateKt.neverEqualPolicy());
    public static final Q w = new Q(SnapshotStateKt.referentialEqualityPolicy());
    private final SnapshotMutationPolicy<Object> policy;

    Q(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public String toString() {
        return policy == null ? "Empty" : policy.toString();
    }
}
