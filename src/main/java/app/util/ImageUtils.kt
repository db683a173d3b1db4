/*
 * Image helpers: the default bitmap config per SDK level, asset-URI detection, closing that
 * swallows checked exceptions, MIME lookup from a URL's extension, and mapping a size spec to
 * pixels or an extreme bound.
 */
package app.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import text.size.PixelDimension
import app.size.SizeSpec
import app.sizing.SizeMode
import app.strings.StringSet
import java.io.Closeable
import java.util.ArrayList

object ImageUtils {

    /**
     * HARDWARE from Android O on, otherwise ARGB_8888.
     */
    val DEFAULT_CONFIG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

    fun isAssetUri(uri: Uri) = uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset"

    /**
     * RuntimeExceptions are rethrown; only other exceptions are swallowed.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (ignored: RuntimeException) {
            throw ignored
        } catch (ignored: Exception) {
            // ignored
        }

    }

    fun getMimeType(contentTypeFor: MimeTypeMap, url: String?): String? =
        if (url.isNullOrBlank()) {
            null
        } else {
            // Example: "/img/photo.jpg?w=1#top" becomes "jpg"; a name without a dot gives an empty
            // extension.
            val filename = url.substringBefore('#').substringBefore('?')
            val ext = filename.substringAfterLast('/', missingDelimiterValue = filename)
                .substringAfterLast('.', missingDelimiterValue = "")
            contentTypeFor.getMimeTypeFromExtension(ext)
        }


    /**
     * An empty [StringSet], built from an empty string list.
     */
    val EMPTY_STRING_SET = StringSet(ArrayList<String>(20).toTypedArray())

    /**
     * Pixel specs give their px; any other spec gives Int.MIN_VALUE for Min and Int.MAX_VALUE for
     * Max.
     */
    fun resolveSize(
        spec: SizeSpec,
        measureSpec: SizeMode,
    ): Int = when (spec) {

        is PixelDimension -> spec.px
        else -> when (measureSpec) {

            SizeMode.Min -> Int.MIN_VALUE
            SizeMode.Max -> Int.MAX_VALUE
        }
    }
}
