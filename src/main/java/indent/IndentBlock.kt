package indent

/** A closing indent span: it closes the nearest open span of ownerScope. */
interface IndentBlock {
    val ownerScope: Any?
}
