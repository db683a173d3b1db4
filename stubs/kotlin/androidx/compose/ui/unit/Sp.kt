// Stand-in for Compose UI's Int.sp for Kotlin callers: a packed TextUnit (see TextUnit).
package androidx.compose.ui.unit

val Int.sp: Long
    get() = TextUnit.sp(toFloat())
