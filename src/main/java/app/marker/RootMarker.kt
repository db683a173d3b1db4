package app.marker

/** The state below every other: the grammar's own scope. */
object RootMarker : RuleAnchor {
    override fun toString(): String = "RootMarker"
}
