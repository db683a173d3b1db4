package app.syntax;

import app.ui.helpers.UiHelpers;

/** The style of one syntax element: the attributes of TextStyle, under the name the style groups use. */
public class Element extends TextStyle {
    public Element(boolean bold, boolean italic, long foreground, long background, long errorStripeMark, UiHelpers effects, int defaultsMask) {
        super(bold, italic, foreground, background, errorStripeMark, effects, defaultsMask);
    }

    /** A style with only a foreground colour (mask 59 defaults everything else). */
    public static Element of(long foreground) {
        return new Element(false, false, foreground, 0L, 0L, null, 59);
    }
}
