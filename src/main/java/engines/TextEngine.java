package engines;

import app.text.tree.TextSpan;

/**
 * The span that drives an editor text; a text holds at most one (see UiHelpers.setTextEngine).
 */
public abstract class TextEngine extends TextSpan {
}
