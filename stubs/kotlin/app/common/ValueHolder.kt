// Stand-in for a Firebase instance provider under its decompiled name (R8 merged it with emoji2's metadata holder).
package app.common

open class ValueHolder(@JvmField var primary: Any? = null, @JvmField var secondary: Any? = null) {
    open fun get(): Any? = primary
}
