package app.editor.tasks

/** The keys the editor's shortcut handlers tell apart. */
enum class KeyCode {
    TAB,
    MOVE_HOME,
    MOVE_END,
    Z
}
