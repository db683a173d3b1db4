package ui

/** A node of a tree, at its path. */
interface TreeNode {
    fun path(): String
}

/** The nodes under one path; a node joins while it is composed and leaves when it is disposed. */
class TreeScope(@JvmField val path: String) {
    @JvmField val nodes = ArrayList<TreeNode>()
}

/** Something shown above the screen's content. */
interface Overlay

/** Holds the overlays shown now, in the order they were added. */
class OverlayHost {
    @JvmField val overlays = ArrayList<Overlay>()
}
