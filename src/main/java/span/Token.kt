package span

/** A token of a parsed text, and a query that picks tokens of one type. */
class Token(val type: Any?)

class TokenQuery(val type: Any?)
