// Stand-in for Compose UI's node setter type under the name uinode.NodeUpdate.
package uinode;

public interface NodeUpdate extends H0.h_2 {
}
