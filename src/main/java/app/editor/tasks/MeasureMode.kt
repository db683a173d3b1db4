package app.editor.tasks

/** The mode of a measure spec: how the offered size limits a view. */
enum class MeasureMode {
    UNSPECIFIED, EXACTLY, AT_MOST
}
