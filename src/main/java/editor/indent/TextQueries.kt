@file:JvmName("TextQueries")

package editor.indent

import app.editor.tasks.SpanTreeNode

/** The leading whitespace of the line holding offset. */
fun concat(offset: Int, text: CharSequence): String {
    var start = minOf(offset, text.length)
    while (start > 0 && text[start - 1] != '\n') {
        start--
    }
    var end = start
    while (end < text.length && text[end] != '\n' && Character.isWhitespace(text[end])) {
        end++
    }
    return text.subSequence(start, end).toString()
}

/** True when name starts with the typed query, case aside. */
fun matchesQuery(name: String, query: String): Boolean = name.startsWith(query, ignoreCase = true)

/** True when offset lies inside a quoted value of the tag it is in. */
fun isInsideQuotes(text: SpanTreeNode, offset: Int): Boolean {
    var tagStart = minOf(offset, text.length) - 1
    while (tagStart >= 0 && text[tagStart] != '<' && text[tagStart] != '>') {
        tagStart--
    }
    var quote: Char? = null
    for (i in tagStart + 1 until minOf(offset, text.length)) {
        val c = text[i]
        if (quote == null && (c == '"' || c == '\'')) {
            quote = c
        } else if (c == quote) {
            quote = null
        }
    }
    return quote != null
}
