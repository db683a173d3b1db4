package app.flow2

import kotlinx.coroutines.Job

/** One run of a [SingleFlight]: the job it runs in and the value computed for it. */
class Holder(@JvmField val job: Job, @JvmField val value: Any?)
