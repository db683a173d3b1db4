package commands

import app.editor.tasks.SpanInfo
import text.SpanBatch

/** Applies each SpanInfo it is given to [batch]. */
class BatchCallback(val batch: SpanBatch, val kind: Int) : (Any?) -> Any?, B7.c_2 {
    override fun k(p1: Any?): Any? = invoke(p1)

    override fun invoke(arg: Any?): Any? {
        batch.apply(arg as SpanInfo)
        return Unit
    }
}
