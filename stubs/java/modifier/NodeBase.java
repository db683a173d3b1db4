// Stand-in for Compose UI's Modifier.Node under the name modifier.NodeBase (node = the delegate's own node).
package modifier;

public abstract class NodeBase implements node.NodeHandle {
    public NodeBase node = this;
    public boolean attached;
}
