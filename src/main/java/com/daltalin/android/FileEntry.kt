package com.daltalin.android

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Names and files behind the URIs the app opens.
 */
object FileEntry {
  /** The file of a file: URI; null for any other URI. */
  @JvmStatic
  fun fileFromUri(uri: Uri): File? {
    if (uri.scheme != "file") return null
    return uri.path?.let { File(it) }
  }

  /** The name shown for the URI: the file name, or the display name the provider gives; null when neither is known. */
  @JvmStatic
  fun getFileName(context: Context, uri: Uri): String? {
    fileFromUri(uri)?.let { return it.name }
    if (uri.scheme != "content") return uri.lastPathSegment
    return try {
      context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
      }
    } catch (e: Exception) {
      uri.lastPathSegment
    }
  }
}
