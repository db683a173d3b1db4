/*
 * Adapts two kinds of source to one MutableIterator. In mode 0 it produces values lazily: the
 * function in b supplies the first value, the function in c supplies each later value from the one
 * before it, and the first null ends the run. In mode 1, hasNext and next are forwarded to the
 * object built into current, and remove goes through the source by index.
 */
package app.sequence

import I2.f_2
import J7.c_2
import J7.l_2
import t.A
import t.y_2

class SequenceIterator : MutableIterator<Any?> {

    @JvmField
    val mode: Int

    @JvmField
    val source: Any

    // -2: nothing computed yet, -1: value consumed, 0: finished, 1: value ready.
    // In removal mode this holds the index of the last returned element, or -1.
    @JvmField
    var index: Int

    @JvmField
    var current: Any? = null

    constructor(sequence: c_2<*>) {
        mode = 0
        source = sequence
        index = -2
    }

    constructor(set: A<*>) {
        mode = 1
        source = set
        index = -1
        current = f_2.J(y_2(set, this, null))
    }

    @Suppress("UNCHECKED_CAST")
    fun advance() {
        val index = this.index
        val sequence = source as c_2<*>
        // The first call uses b. Later calls pass the previous value to c, so current must still
        // hold the last produced value.
        val next = if (index == -2) {
            (sequence.b as () -> Any?)()
        } else {
            (sequence.c as (Any) -> Any?)(current!!)
        }
        current = next
        this.index = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                // A negative index means no value is buffered, so hasNext computes one and keeps
                // it for the next call to next.
                if (index < 0) {
                    advance()
                }
                return index == 1
            }

            else -> return (current as l_2<*>).hasNext()
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (index < 0) {
                    advance()
                }
                if (index == 0) {
                    throw NoSuchElementException()
                }
                val result = current
                // Marking the value consumed makes the following call compute a fresh value
                // instead of returning this one again.
                index = -1
                return result
            }

            else -> return (current as l_2<*>).next()
        }
    }

    override fun remove() {
        when (mode) {
            0 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }

            else -> {
                val index = this.index
                // Removes only when an index is recorded and then resets it, so a second remove in
                // a row does nothing.
                if (index != -1) {
                    (source as A<*>).k(index)
                    this.index = -1
                }
            }
        }
    }
}
