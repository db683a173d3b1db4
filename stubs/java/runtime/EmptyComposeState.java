// Stand-in for the runtime's snapshot mutation policies (V.Q) under a decompiled name.
package runtime;

public interface EmptyComposeState extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    EmptyComposeState structural = V.Q.y, structuralPolicy = V.Q.y, policy = V.Q.y, neverEqual = V.Q.NEVER_EQUAL;
}
