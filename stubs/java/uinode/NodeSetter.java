// Stand-in for Compose UI's node setter type under the name uinode.NodeSetter.
package uinode;

public interface NodeSetter extends H0.h_2 {
}
