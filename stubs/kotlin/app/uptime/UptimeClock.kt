// Stand-in for Firebase datatransport's uptime clock under its decompiled name.
package app.uptime

class UptimeClock(val kind: Int)
