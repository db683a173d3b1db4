// Stand-in for Compose UI's node constructor type under the name uinode.NodeConstructor.
package uinode;

public interface NodeConstructor extends H0.n_2 {
}
