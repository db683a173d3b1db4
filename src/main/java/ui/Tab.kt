package ui

/** A tab of a tab row, shown by its label. */
class Tab(val label: String)
