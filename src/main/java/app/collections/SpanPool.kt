package app.collections

/** Objects kept by span id, such as the tree node or the renderer made for a span. */
class SpanPool : HashMap<Long, Any>()
