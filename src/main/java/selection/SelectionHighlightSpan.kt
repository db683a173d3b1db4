package selection

import app.text.tree.TextSpan

/** Marks one selected range of [controller] in the text. */
class SelectionHighlightSpan(@JvmField val controller: SelectionController) : TextSpan()
