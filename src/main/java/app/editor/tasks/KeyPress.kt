package app.editor.tasks

/** A key event handed to the shortcut handlers: its action, its key (target) and the modifiers held. */
class KeyPress(@JvmField val direction: Direction, @JvmField val code: KeyCode?, @JvmField val modifiers: List<Modifier>) {
    val target: KeyCode? get() = code
}

typealias ShortcutEvent = KeyPress

typealias SelectionCommand = KeyPress
