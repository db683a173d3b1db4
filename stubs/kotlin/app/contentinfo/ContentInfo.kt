// Stand-in for AndroidX core's InputContentInfo (content and link uri, description) under its decompiled name.
package app.contentinfo

import android.content.ClipDescription
import android.net.Uri

interface ContentInfo {
    fun getRequestUri(): Uri

    fun getRedirectUri(): Uri

    fun getDescription(): ClipDescription

    fun getNone(): Any?

    fun onReset()
}
