// Stand-in for a Firebase components lazy provider under its decompiled name: the factory runs once.
package app.lazyinit

class LazyProvider(private val factory: () -> Any?) {
    private val value by lazy(factory)

    fun get(): Any? = value
}
