package app.text.util

import app.editor.tasks.SpanSource
import app.text.state.DepthCounter

/** Copying and comparing the spans of texts, and running the actions a batch held back. */
object SpanUtils
{
    /** Runs the pending actions in order while no batch is open, including those they post. */
    @JvmStatic
    fun flushPending(marks: DepthCounter, pending: MutableList<Function0<*>>)
    {
        while (marks.get() == 0 && pending.isNotEmpty()) pending.removeAt(0).invoke()
    }

    /** Equal characters, and the same spans at the same ranges with the same flags. */
    @JvmStatic
    fun spansEqual(a: SpanSource, b: SpanSource): Boolean
    {
        if (a.toString() != b.toString()) return false
        val spansA = a.getSpans(0, a.length, Any::class.java).toList()
        val spansB = b.getSpans(0, b.length, Any::class.java).toList()
        if (spansA.size != spansB.size) return false
        return spansA.all { span ->
            span != null && b.hasSpanOf(span) && a.spanInfo(span).let { x ->
                b.spanInfo(span).let { y -> x.start == y.start && x.end == y.end && x.flags == y.flags }
            }
        }
    }

    private fun SpanSource.hasSpanOf(span: Any): Boolean = getSpanStart(span) >= 0

    /**
     * Hands each span of the type in [start, end) of [source] to [setter] with its range cut to
     * [start, end) and moved to [destOffset] of [dest], and its flags.
     */
    @JvmStatic
    fun copySpans(
        source: SpanSource, start: Int, end: Int, type: Class<*>, dest: Any?, destOffset: Int,
        setter: (Any?, Any?, Any?, Any?) -> Any?,
    )
    {
        for (span in source.getSpans(start, end, type).toList())
        {
            val info = source.spanInfo(span!!)
            val st = maxOf(info.start, start)
            val en = minOf(info.end, end)
            if (st > en || (st == en && info.start != info.end)) continue
            setter(span, st - start + destOffset, en - start + destOffset, info.flags)
        }
    }

    /** The characters [start, end) of the text. */
    @JvmStatic
    fun slice(start: Int, end: Int, text: CharSequence): String = text.subSequence(start, end).toString()
}
