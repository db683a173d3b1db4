package spans

import text.SpanRange

object SpanUtils {
    /** True when the range covers no character. */
    @JvmStatic
    fun isCollapsed(range: SpanRange): Boolean = range.start() == range.end()
}
