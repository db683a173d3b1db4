package editor.indent

import app.text.tree.TextSpan

/** Covers text that is no code (a comment, a string); indent spans inside it are ignored. */
open class NonCodeSpan : TextSpan()
