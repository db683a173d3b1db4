package app.editor.tasks

/** The action of a key press, in the order of KeyEvent's ACTION_DOWN, ACTION_UP and ACTION_MULTIPLE. */
enum class Direction {
    DOWN,
    UP,
    MULTIPLE
}
