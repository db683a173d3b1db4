package app.work.constraints

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tracking.ImportGroup
import tracking.ParseTask

/** The tracking coroutine of trackConstraints: hands each state of the spec's constraints to the listener. */
class TrackConstraintsAction(
    private val scheduler: ImportGroup,
    private val specs: ParseTask,
    private val listener: ConstraintListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduler.track(specs).collect { listener.onConstraintsStateChanged(specs, it) }
    }
}
