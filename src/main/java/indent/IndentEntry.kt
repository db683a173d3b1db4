package indent

/** An indent range seen by the filters: group is the rule that made it. */
interface IndentEntry {
    val group: Any?
}
