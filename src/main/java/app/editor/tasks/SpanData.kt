package app.editor.tasks

import app.text.tree.TextSpan
import text.SpanRange

/** One span of a text with the range [start, end) it covers; position is where it begins. */
class SpanData(@JvmField val owner: TextSpan, @JvmField val start: Int, @JvmField val end: Int) : SpanRange {
    val position: Int get() = start

    override fun span(): TextSpan = owner

    override fun start(): Int = start

    override fun end(): Int = end
}

typealias NativeSpan = SpanData
