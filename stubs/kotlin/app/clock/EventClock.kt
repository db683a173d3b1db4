// Stand-in for Firebase datatransport's wall-time clock under its decompiled name.
package app.clock

class EventClock(val kind: Int)
