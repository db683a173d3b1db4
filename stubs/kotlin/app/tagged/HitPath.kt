// Stand-in for Compose UI's hit path tree (NodeParent and Node of HitPathTracker) and a plain value wrapper, under the names the holder uses.
package app.tagged

import androidx.collection.MutableLongList
import app.collection.LongChangeMap
import app.collection.ObjectList
import app.layout.Coordinates
import app.modifier.ModifierNode
import app.pointer.PointerEventBatch

class Wrapper(val value: Any?)

open class HitParent(val kind: Int) {
    val children = ObjectList()

    /** Asks every child to take the changes of its pointers; true when one of them has any. */
    open fun buildCache(changes: LongChangeMap, coordinates: Coordinates, event: PointerEventBatch, isInBounds: Boolean): Boolean {
        var changed = false
        for (k in 0 until children.size) {
            changed = (children.content[k] as HitNode).buildCache(changes, coordinates, event, isInBounds) || changed
        }
        return changed
    }

    /** Drops pointers that are no longer in the event and the children left without a pointer. */
    open fun cleanUpHits(event: PointerEventBatch) {
        var k = children.size - 1
        while (k >= 0) {
            val child = children.content[k] as HitNode
            child.cleanUpHits(event)
            if (child.pointerIds.isEmpty()) {
                children.removeAt(k)
            }
            k--
        }
    }
}

class HitNode(val node: ModifierNode) : HitParent(1) {
    var hit = false
    val pointerIds = MutableLongList()
    private val relevantChanges = MutableLongList()

    override fun buildCache(changes: LongChangeMap, coordinates: Coordinates, event: PointerEventBatch, isInBounds: Boolean): Boolean {
        relevantChanges.clear()
        pointerIds.forEach { id -> if (changes.containsKey(id)) relevantChanges.add(id) }
        val childChanged = super.buildCache(changes, coordinates, event, isInBounds)
        return relevantChanges.isNotEmpty() || childChanged
    }

    /** The node has no input handler here, so only the children's results count. */
    fun dispatchMainPass(event: PointerEventBatch, isInBounds: Boolean): Boolean {
        if (relevantChanges.isEmpty()) return false
        var dispatched = false
        for (k in 0 until children.size) {
            dispatched = (children.content[k] as HitNode).dispatchMainPass(event, isInBounds) || dispatched
        }
        return dispatched
    }

    fun dispatchFinalPass(event: PointerEventBatch): Boolean {
        if (relevantChanges.isEmpty()) return false
        var dispatched = false
        for (k in 0 until children.size) {
            dispatched = (children.content[k] as HitNode).dispatchFinalPass(event) || dispatched
        }
        relevantChanges.clear()
        return dispatched
    }

    override fun cleanUpHits(event: PointerEventBatch) {
        var i = pointerIds.size - 1
        while (i >= 0) {
            if (!event.changes.containsKey(pointerIds[i])) pointerIds.removeAt(i)
            i--
        }
        hit = false
        super.cleanUpHits(event)
    }

    /** Removes pointerId from every node of this subtree that is not on the path hitNodes. */
    fun removeInvalidPointers(pointerId: Long, hitNodes: ObjectList) {
        if (!hitNodes.contains(this)) {
            pointerIds.remove(pointerId)
        }
        for (k in 0 until children.size) {
            (children.content[k] as HitNode).removeInvalidPointers(pointerId, hitNodes)
        }
    }
}
