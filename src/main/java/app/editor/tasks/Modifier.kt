/*
 * The modifier keys a KeyPress lists as held, also named ModifierKey.
 */
package app.editor.tasks

enum class Modifier {
    CTRL,
    SHIFT,
    ALT,
    META
}

typealias ModifierKey = Modifier
