package unnamed

/** A span with its place in a text, typed by the kind of span it holds. */
typealias SpanEntry<T> = SpanData
