// Stand-in for Compose UI's DelegatableNode under the name node.NodeHandle.
package node;

public interface NodeHandle {
}
