// Stand-in for structuralEqualityPolicy (V.Q) under a decompiled name.
package compose;

public interface EmptyComposeState extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    EmptyComposeState INSTANCE = V.Q.y;
}
