// Stand-in for Compose UI's Color.toArgb for Kotlin callers.
package androidx.compose.ui.graphics

fun Color.toArgb(): Int = Color.argbOf(value)
