package ui

/** A help page shown in a WebView from the app's assets. */
class HelpPage(val assetPath: String)
