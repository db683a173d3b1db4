// Stand-in for Compose UI's LayoutNode under the name node.LayoutNodeRef.
package node;

public interface LayoutNodeRef {
}
