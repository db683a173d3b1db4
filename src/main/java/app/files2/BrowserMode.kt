package app.files2

/** What a file browser's top bar and back button act on, as EditorState.getMode reports it. */
enum class BrowserMode {
    NORMAL_MODE,
    SELECTION_MODE,
    PASTE_MODE,
    SEARCH_MODE
}
