// Stand-in for Firebase datatransport's log batch under its decompiled name.
package app.reporting

class LogBatch
