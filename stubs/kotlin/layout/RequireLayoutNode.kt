// Stand-in for Compose UI's requireLayoutNode and the coordinator it leads to, under the name layout.requireLayoutNode.
package layout

import node.NodeHandle
import node.NodeLookup

interface AttachableNode : NodeHandle {
    val isAttached: Boolean
}

interface LayoutCoordinator {
    val tail: AttachableNode
    val measuredSize: Long
    fun localToRoot(offset: Long): Long
}

interface LayoutNodeChain {
    val innerCoordinator: LayoutCoordinator
}

interface LayoutNodeWithChain : node.LayoutNodeRef {
    val nodes: LayoutNodeChain
}

/** Modifier nodes are never attached to a layout here, so this fails as it does for a detached node. */
fun requireLayoutNode(handle: NodeHandle): LayoutNodeWithChain = NodeLookup.requireLayoutNode(handle) as LayoutNodeWithChain
