// Stand-in for Coil's NetworkObserver under its decompiled name.
package app.network

interface NetworkObserver {
    fun hasInternetCapability(): Boolean

    fun shutdown()
}
