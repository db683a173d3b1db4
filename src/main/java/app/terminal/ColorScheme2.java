/*
 * Lists the four terminal color schemes, each pairing a foreground and a background color from
 * Palette with a label equal to the constant's name; ColorSchemeLookup maps such a label back to
 * its constant.
 */
package app.terminal;

import app.graphics.Palette;

public enum ColorScheme2 {
    WHITE_ON_BLACK (Palette.WHITE, Palette.BLACK, "WHITE_ON_BLACK"),
    BLACK_ON_WHITE (Palette.BLACK, Palette.WHITE, "BLACK_ON_WHITE"),
    WHITE_ON_BLUE (Palette.WHITE, Palette.BLUE, "WHITE_ON_BLUE"),
    GREEN_ON_BLACK (Palette.GREEN, Palette.BLACK, "GREEN_ON_BLACK");

    public static final ColorSchemeLookup LOOKUP = new ColorSchemeLookup();
    public final long foreground;
    public final long background;
    public final String label;

    ColorScheme2(long foreground, long background, String label) {
        this.foreground = foreground;
        this.background = background;
        this.label = label;
    }

}
