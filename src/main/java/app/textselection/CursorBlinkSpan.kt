package app.textselection

import app.text.tree.TextSpan

/** Kept at the text end: the time of the last typing event and how long the caret stays lit after it. */
class CursorBlinkSpan : TextSpan() {
    var lastEvent = 0L
    var delay = 0L
}
