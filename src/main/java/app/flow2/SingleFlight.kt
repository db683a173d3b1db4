package app.flow2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

public class SingleFlight(
    private val fn: (CoroutineScope) -> Any?,
    private val reference: AtomicReference<Holder?>,
    private val block: suspend (Any?) -> Any?
) {

    public suspend fun run(scope: CoroutineScope): Any? {
        // fn runs before the previous run is cancelled, so its work overlaps the run being
        // replaced.
        val holder = Holder(
            scope.coroutineContext.job,
            fn(scope)
        )
        // Cancel the previous run and wait for it before starting this one.
        reference.getAndSet(holder)?.job?.cancelAndJoin()
        try {
            // block gets the value that fn computed for this run.
            return block.invoke(holder.value)
        } finally {
            // Release the slot only if no newer run has replaced it.
            while (!reference.compareAndSet(holder, null) && reference.get() == holder) { continue }
        }
    }
}
