// Stand-in for a shrunk outline that drops the last chars of a StringBuilder (see text.StringBuilderUtils).
package app.text

fun StringBuilder.deleteLast(count: Int): StringBuilder = text.StringBuilderUtils.deleteLast(this, count)
