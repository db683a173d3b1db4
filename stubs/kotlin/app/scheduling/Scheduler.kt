// Stand-in for Firebase datatransport's scheduler under its decompiled name.
package app.scheduling

interface Scheduler
