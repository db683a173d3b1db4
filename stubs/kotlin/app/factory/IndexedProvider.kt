// Stand-in for a Firebase datatransport generated provider under its decompiled name: index names what it provides.
package app.factory

class IndexedProvider(val index: Int) {
    var value: Any? = null

    fun get(): Any? = value
}
