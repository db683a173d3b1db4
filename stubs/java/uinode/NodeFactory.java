// Stand-in for Compose UI's node constructor type under the name uinode.NodeFactory.
package uinode;

public interface NodeFactory extends H0.n_2 {
}
