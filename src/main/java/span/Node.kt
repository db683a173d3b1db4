package span

/** A node of a parsed text, and a query that picks nodes of one type. */
class Node(val type: Any?)

class NodeQuery(val type: Any?)
