package app.text.tree

/** A span that formats the text it covers. */
interface FormatSpan
