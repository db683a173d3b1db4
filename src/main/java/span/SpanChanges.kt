package span

import app.editor.tasks.SpanInfo
import text.SpanBatch

/** Span changes to apply to [batch] in list order; SpanInfo(span, -1, -1, 0) removes the span. */
class SpanChanges(@JvmField val batch: SpanBatch, @JvmField val changes: List<SpanInfo>)
