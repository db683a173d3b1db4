package app.ui

// The receiver a loader runs with: its indicator (showProgress), message, style and progress.
typealias TaskScope = widgets.LoaderState
