package app.marker

import app.text.tree.TextSpan

/** A styled range the tokenizer sends for one line, as the range processing names it. */
typealias RangeRequest = marker.SpanRequest

/** The tracker whose text the loaded ranges are written to, as the text load names it. */
typealias SpanStore = SpanTracker

/** What lays the collected actions out on the text, as the text load names it. */
typealias ReadSourceTask = ApplyMarksCoroutine

/** An action under the names the mark application gives it. */
var Action.marker: TextSpan
    get() = span
    set(value) { span = value }
var Action.reusable: Boolean
    get() = isNew
    set(value) { isNew = value }
val Action.depth: Int get() = level
val Action.position: Int get() = start

/** Spans a tracker found itself; a pending span from elsewhere has another origin. */
val SpanTracker.origin: Any get() = this
