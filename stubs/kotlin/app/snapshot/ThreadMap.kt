// Stand-in for Compose runtime's ThreadMap (SnapshotThreadLocal's per-thread values) under its decompiled name.
package app.snapshot

class ThreadMap(private val size: Int, private val keys: LongArray, val values: Array<Any?>) {
    /** Binary search on the sorted keys: the index of key, or a negative number when absent. */
    fun find(key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            when {
                midKey < key -> low = mid + 1
                midKey > key -> high = mid - 1
                else -> return mid
            }
        }
        return -(low + 1)
    }

    /** A new map with key added in order; the receiver is left as it is. */
    fun newWith(key: Long, value: Any?): ThreadMap {
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        var dest = 0
        var inserted = false
        for (i in 0 until size) {
            if (!inserted && keys[i] > key) {
                newKeys[dest] = key
                newValues[dest++] = value
                inserted = true
            }
            newKeys[dest] = keys[i]
            newValues[dest++] = values[i]
        }
        if (!inserted) {
            newKeys[dest] = key
            newValues[dest] = value
        }
        return ThreadMap(size + 1, newKeys, newValues)
    }
}

val emptyThreadMap = ThreadMap(0, LongArray(0), emptyArray())
