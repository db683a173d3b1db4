package app.marker

import app.tokenizer.TokenizerListener

/** Which side of the priority runner a step belongs to. */
typealias SortDirection = Priority

/** The grammar's root state, as the priority runner names it. */
typealias PlainRule = RootMarker

/** A single-pattern rule, as the priority runner names it. */
typealias RegionRule = PatternRule

/** What a loaded range is styled by: a tokenizer listener over sessions. */
typealias MarkerHandler = TokenizerListener<Session>

/** The text whose lines a range load reads, as the load names it. */
typealias AttachedSpan = SpanRegistry
