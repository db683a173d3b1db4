package app.editor.ui2

import app.text.tree.TextSpan

/** The span that marks the word DeferredAction's kind 8 swaps between a replacement and the original. */
object Telemetry : TextSpan()
