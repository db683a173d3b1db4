package app.editor.tasks

/** A range of a text that follows a paragraph as it moves. */
class EditRange(var start: Int, var end: Int)
