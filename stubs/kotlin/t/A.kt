// Stand-in for androidx.collection.MutableScatterSet under its shrunk name: each element keeps its slot, k removes one.
package t

import app.sequence.SequenceIterator

class A<E> : MutableIterable<E> {
    /** The slots; null marks a free one. */
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(8)

    fun add(element: E & Any): Boolean {
        if (element in elements) return false
        var slot = elements.indexOf(null)
        if (slot < 0) {
            slot = elements.size
            elements = elements.copyOf(slot * 2)
        }
        elements[slot] = element
        return true
    }

    /** Removes the element in the slot. */
    fun k(index: Int) {
        elements[index] = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = SequenceIterator(this) as MutableIterator<E>
}
