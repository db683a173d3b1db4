package app.spans

/** The text of [start, end) as a String. */
fun CharSequence.substringOf(start: Int, end: Int): String = subSequence(start, end).toString()
