// Stand-in for Compose UI's LayoutNode and its Owner under their decompiled names: a plain node tree.
package app.node

interface TreeOwner {
    fun onEndApplyChanges()
}

open class TreeNode {
    var owner: TreeOwner? = null
    val children: MutableList<TreeNode> = ArrayList()

    fun removeAll() {
        children.clear()
    }
}
