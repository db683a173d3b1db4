// Stand-in for Compose UI's node setter type under the name nodes.ReconcileBlock.
package nodes;

public interface ReconcileBlock extends H0.h_2 {
}
