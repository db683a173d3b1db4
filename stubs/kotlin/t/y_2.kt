// Stand-in for the shrunk sequence-builder block of MutableScatterSet's iterator: yields each element and
// records its slot in the iterator, so remove can free it.
package t

import app.sequence.SequenceIterator
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class y_2(set: A<*>, iterator: SequenceIterator, completion: Continuation<*>?) :
    Function2<SequenceScope<Any?>, Continuation<Unit>, Any?> by (block(set, iterator) as Function2<SequenceScope<Any?>, Continuation<Unit>, Any?>)

private fun block(set: A<*>, iterator: SequenceIterator): suspend SequenceScope<Any?>.() -> Unit = {
    val slots = set.elements
    for (slot in slots.indices) {
        val element = slots[slot] ?: continue
        iterator.index = slot
        yield(element)
    }
}
