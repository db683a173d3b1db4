package app.marker

import app.editor.tasks.SpanRecord

/**
 * The text whose spans the marker reads and sets: the records of the spans of a type, and setting
 * or removing one, and the rules its grammar tries in each state. Its string is the text.
 */
interface SpanRegistry {
    val rules: RuleRegistry?

    fun spansOf(type: Class<*>): Sequence<SpanRecord>

    fun setSpan(span: Any, start: Int, end: Int, flags: Int)

    fun remove(span: Any)
}
