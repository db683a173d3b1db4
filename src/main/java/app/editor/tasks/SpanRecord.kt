package app.editor.tasks

import app.text.tree.TextSpan
import text.SpanRange

/**
 * Where a span is set in a [SpanBuffer]: its current range and flags, and the ones last told to
 * the listeners (-1, -1, 0 while it was never told). A record is dirty until it is committed.
 */
class SpanRecord(@JvmField val span: TextSpan, @JvmField var start: Int, @JvmField var end: Int, @JvmField var flags: Int) : SpanRange
{
    @JvmField var oldStart = -1
    @JvmField var oldEnd = -1
    @JvmField var oldFlags = 0
    @JvmField var dirty = false
    @JvmField var removed = false

    override fun span(): TextSpan = span

    override fun start(): Int = start

    override fun end(): Int = end

    override fun toString(): String = "SpanRecord($span, $start..$end, $flags)"
}
