// Stand-in for Compose UI's DelegatableNode lookups under the name node.NodeLookup: modifier nodes are never attached to
// a layout here (modifiers stay data), so there is no layout node to find.
package node;

public final class NodeLookup {
    public static LayoutNodeRef requireLayoutNode(NodeHandle handle) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static Object findTraversable(NodeHandle handle, Object key) {
        return null;
    }
}
