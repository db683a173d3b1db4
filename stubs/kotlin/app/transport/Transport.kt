// Stand-in for Firebase datatransport's TransportContext and TransportRuntime under their decompiled names.
package app.transport

import app.clock.EventClock
import app.priority.Priority
import app.scheduling.Scheduler
import app.uptime.UptimeClock
import app.work.Uploader
import app.work.WorkInitializer

class DeliveryContext(val backendName: String, val extras: ByteArray?, val priority: Priority)

class DeliveryRuntime(
    val eventClock: EventClock,
    val uptimeClock: UptimeClock,
    val scheduler: Scheduler,
    val uploader: Uploader,
    val initializer: WorkInitializer
)
