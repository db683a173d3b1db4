package commands

import app.editor.tasks.SpanInfo
import text.SpanBatch

/** Applies each SpanInfo it is given to [batch]. */
class BatchCallback(val batch: SpanBatch, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        batch.apply(arg as SpanInfo)
        return Unit
    }
}
