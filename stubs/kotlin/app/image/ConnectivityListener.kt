// Stand-in for Coil's system callbacks (the image loader's online flag) under its decompiled name.
package app.image

import java.lang.ref.WeakReference

class ConnectivityListener(loader: Any) {
    val loaderRef = WeakReference(loader)

    @Volatile
    var online: Boolean = true

    @Volatile
    var isShutdown: Boolean = false
        private set

    fun shutdown() {
        isShutdown = true
    }
}
