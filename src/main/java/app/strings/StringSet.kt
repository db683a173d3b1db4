package app.strings

/** Header names and values, one after the other. */
class StringSet(@JvmField val namesAndValues: Array<String>)
