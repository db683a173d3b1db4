package app.highlight

import app.marker.Session
import marker.SpanRequest

/** Sends style over start..end through the session's scope; a null style or an empty range sends nothing. */
suspend fun applyStyle(target: Session, style: TokenSettings?, start: Int, end: Int) {
    if (style == null || start >= end) {
        return
    }
    val scope = target.scope ?: throw IllegalStateException("The scope is invalid")
    scope.send(SpanRequest(style, target.target, target.text, start, end, 0, target.attributes))
}
