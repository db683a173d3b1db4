package indent

import app.text.tree.TextSpan

/**
 * A span where an indent rule opens or closes. Inside a range, lines go offset levels deeper,
 * repeat levels come off the base and a line starting at the span gets extra levels.
 */
abstract class IndentSpan(
    private val rule: Any?,
    @JvmField val offset: Int = 1,
    @JvmField val repeat: Int = 0,
    @JvmField val extra: Int = 0
) : TextSpan() {
    fun scope(): Any? = rule
}
