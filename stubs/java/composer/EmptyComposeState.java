// Stand-in for structuralEqualityPolicy (V.Q) under a decompiled name.
package composer;

public interface EmptyComposeState extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
