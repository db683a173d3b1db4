// Stand-in for Compose UI's Color(Int) and Color.toArgb for Kotlin callers.
package androidx.compose.ui.graphics

fun Color(color: Int): Color = Color(Color.of(color.toLong()))

fun Color.toArgb(): Int = Color.argbOf(value)
