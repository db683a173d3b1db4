package app.menu

/** The text field state under the name the Kotlin files use. */
typealias FieldState = StorageItem
