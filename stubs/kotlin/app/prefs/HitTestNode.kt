// Stand-in for a Compose UI pointer-input modifier node under the name app.prefs.HitTestNode.
package app.prefs

abstract class HitTestNode : layout.AttachableNode {
    val node: HitTestNode
        get() = this

    override val isAttached: Boolean
        get() = false
}
