package app.editor

/** The editing session under the name DeferredAction's kind 7 casts to. */
typealias EditorSession = app.session.EditorSession
