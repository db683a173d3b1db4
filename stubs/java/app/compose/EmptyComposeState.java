// Stand-in for structuralEqualityPolicy (V.Q) under a decompiled name.
package app.compose;

public interface EmptyComposeState extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    EmptyComposeState STRUCTURAL_EQUALITY = V.Q.y;
}
