package app.text.styling;

import app.text.tree.TextSpan;

/** Asks for the text to be styled again over its whole length (see Styler.apply). */
public final class StyleRequest extends TextSpan {
}
