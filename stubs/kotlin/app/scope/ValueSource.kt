// Stand-in for a Compose runtime value source (the value captured by a chain link) under its decompiled name.
package app.scope

open class ValueSource(open var current: Any? = null)
