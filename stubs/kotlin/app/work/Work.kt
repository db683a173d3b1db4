// Stand-in for Firebase datatransport's uploader, work initializer and JobInfo scheduler under their decompiled names.
package app.work

import android.content.Context
import app.scheduling.Scheduler
import app.store.EventStore

class Uploader

class WorkInitializer

class SchedulerConfig

class JobScheduler(val context: Context, val eventStore: EventStore, val config: SchedulerConfig) : Scheduler
