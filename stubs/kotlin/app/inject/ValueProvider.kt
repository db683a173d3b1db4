// Stand-in for javax.inject's Provider under its decompiled name.
package app.inject

interface ValueProvider {
    fun get(): Any?
}
