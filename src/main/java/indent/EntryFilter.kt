package indent

/** A marker at the start of a line; only a GroupFilter restricts the ranges around it. */
abstract class EntryFilter(@JvmField val offset: Int)
