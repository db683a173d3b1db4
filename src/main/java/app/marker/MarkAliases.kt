package app.marker

import app.editor.tasks.SpanRecord
import app.text.tree.CountingSpan
import app.text.tree.TextSpan
import app.textmate.TextMateBeginEndRule

/** The region spans under the names the mark merging gives them. */
typealias OpenMark = RegionStartSpan
typealias CloseMark = RegionEndSpan
typealias ContinuationRegion = MarkingRegion
typealias MarkPredicate = SpanPredicateMapper

/** The span of a record, as the marker names it. */
val SpanRecord.marker: TextSpan get() = span

/** The rule whose region a start or end span bounds. */
val RegionStartSpan.block: TextMateBeginEndRule get() = region
val RegionEndSpan.block: TextMateBeginEndRule get() = region

/** The state inside a begin/end region, where its patterns apply. */
val TextMateBeginEndRule.scope: RuleAnchor get() = patternState

/** How deep a region to mark again sits. */
val MarkingRegion.depth: Int get() = level

/** The counter of the tracked text's edits, and its value. */
val SpanTracker.snapshot: CountingSpan get() = tracker
val CountingSpan.version: Int get() = updateCount

/** The order region spans are read in. */
object SpanOrder {
    @JvmField
    val instance: Comparator<SpanRecord> = RegionSpanComparator
}
