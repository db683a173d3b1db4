// Stand-in for Firebase datatransport's event store under its decompiled name.
package app.store

interface EventStore
