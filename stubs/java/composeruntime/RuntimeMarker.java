// Stand-in for structuralEqualityPolicy (V.Q) under a decompiled name.
package composeruntime;

public interface RuntimeMarker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    RuntimeMarker POLICY = V.Q.y;
}
