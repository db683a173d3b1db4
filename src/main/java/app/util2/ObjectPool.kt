package app.util2

import java.util.WeakHashMap
import kotlin.reflect.KProperty

/**
 * A property delegate that keeps one value per owner object in slot [index]; an owner that is no
 * longer used drops its values.
 */
class ObjectPool(val index: Int) {
    operator fun <T> getValue(thisRef: Any, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return synchronized(slots) { slots[thisRef]?.get(index) } as T
    }

    operator fun <T> setValue(thisRef: Any, property: KProperty<*>, value: T) {
        synchronized(slots) { slots.getOrPut(thisRef) { HashMap() }[index] = value }
    }

    private companion object {
        val slots = WeakHashMap<Any, HashMap<Int, Any?>>()
    }
}
