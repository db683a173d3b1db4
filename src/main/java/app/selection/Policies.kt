package app.selection

import immutable.Selection
import persistent.ItemSelection

/** The selection a file browser starts with and returns to: nothing selected. */
val defaultPolicy: Selection = ItemSelection.EMPTY
