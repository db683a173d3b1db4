package app.color

/** A color of a theme, as an ARGB int. */
data class TextColor(val value: Int) {
    companion object {
        /** The ARGB int in the low 32 bits of argb. */
        fun fromLong(argb: Long): Int = argb.toInt()
    }
}
