// Stand-in for Compose UI's node setter type under the name app.nodes.NodeSetter.
package app.nodes;

public interface NodeSetter extends H0.h_2 {
}
