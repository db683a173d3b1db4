// Stand-in for Coil's network observer callback under its decompiled name: each change updates the holder's listener.
package app.net

import android.net.ConnectivityManager
import android.net.Network
import app.tagged.TaggedHolder

class NetworkCallbackImpl(val kind: Int, val holder: TaggedHolder) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = TaggedHolder.updateNetworkState(holder, network, true)

    override fun onLost(network: Network) = TaggedHolder.updateNetworkState(holder, network, false)
}
