package app.util2

/** An item keyed by its string value. */
class FormatItem(@JvmField val value: String)
