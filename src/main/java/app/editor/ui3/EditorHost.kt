package app.editor.ui3

/** The editor window a StateWatcher shows its state in (the window's dirty mark). */
class EditorHost(val window: Any)
