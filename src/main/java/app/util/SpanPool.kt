package app.util

/** The block renderers' name for the pool of objects kept by span id. */
typealias SpanPool = app.collections.SpanPool
