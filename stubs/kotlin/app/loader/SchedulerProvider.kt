// Stand-in for a Firebase datatransport provider (scheduler) under its decompiled name.
package app.loader

fun interface SchedulerProvider {
    fun get(): Any?
}
