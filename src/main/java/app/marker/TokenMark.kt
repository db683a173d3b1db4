package app.marker

import app.text.tree.TextSpan

/** A token's style set on the text by a highlighting pass; [stamp] tells which pass set it. */
class TokenMark(@JvmField val style: Any?, @JvmField val stamp: Long) : TextSpan() {
    override fun toString(): String = "TokenMark($style, $stamp)"
}
