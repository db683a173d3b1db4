package text

import app.text.tree.TextSpan

/** A span with the range [start, end) it covers in a text. */
interface SpanRange {
    fun span(): TextSpan

    fun start(): Int

    fun end(): Int
}
