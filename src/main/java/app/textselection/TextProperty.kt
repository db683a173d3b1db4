package app.textselection

import app.editor.tasks.SpannableEditor
import java.util.WeakHashMap
import kotlin.reflect.KProperty

/**
 * A property kept on a text in slot [index], so every span of that text reads the same value; it
 * starts as [initial]'s result.
 */
class TextProperty<T>(val initial: () -> T, val text: SpannableEditor, val index: Int) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(slots) {
        val values = slots.getOrPut(text) { HashMap() }
        @Suppress("UNCHECKED_CAST")
        if (values.containsKey(index)) values[index] as T else initial().also { values[index] = it }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(slots) { slots.getOrPut(text) { HashMap() }[index] = value }
    }

    private companion object {
        val slots = WeakHashMap<SpannableEditor, HashMap<Int, Any?>>()
    }
}
