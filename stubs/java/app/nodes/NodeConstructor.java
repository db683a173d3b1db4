// Stand-in for Compose UI's node constructor type under the name app.nodes.NodeConstructor.
package app.nodes;

public interface NodeConstructor extends H0.n_2 {
}
