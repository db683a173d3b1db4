// Stand-in for androidx.collection's ObjectList, LongObjectMap and LongSparseArray under their decompiled names.
package app.collection

/**
 * ObjectList here is a plain growable array, with content and size open to callers as public
 * fields.
 */
typealias LongKeyMap = androidx.collection.MutableLongObjectMap<Any>

typealias LongChangeMap = androidx.collection.LongSparseArray<Any>

class ObjectList(initialCapacity: Int = 16) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(initialCapacity)

    @JvmField
    var size: Int = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(4, size * 2))
        }
        content[size++] = element
        return true
    }

    fun contains(element: Any?): Boolean {
        for (i in 0 until size) {
            if (content[i] == element) return true
        }
        return false
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
