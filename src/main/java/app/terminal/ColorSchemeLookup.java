/*
 * Resolves a label string to its ColorScheme2 constant by comparing it with each constant's label
 * in declaration order, falling back to a default the caller supplies.
 */
package app.terminal;

import Equalities.Equality;

public final class ColorSchemeLookup {
    /**
     * The default must be non-null; a str matching no label returns it unchanged, while for
     * example "WHITE_ON_BLUE" fails the first two comparisons and returns WHITE_ON_BLUE.
     */
    public static ColorScheme2 fromLabel(String str, ColorScheme2 default_colorscheme) {
        Equality.checkParam("default", default_colorscheme);
        ColorScheme2 colorScheme2 = ColorScheme2.WHITE_ON_BLACK;
        if (!Equality.areEqual(str, colorScheme2.label)) {
            colorScheme2 = ColorScheme2.BLACK_ON_WHITE;
            if (!Equality.areEqual(str, colorScheme2.label)) {
                colorScheme2 = ColorScheme2.WHITE_ON_BLUE;
                if (!Equality.areEqual(str, colorScheme2.label)) {
                    colorScheme2 = ColorScheme2.GREEN_ON_BLACK;
                    if (!Equality.areEqual(str, colorScheme2.label)) {
                        return default_colorscheme;
                    }
                }
            }
        }
        default_colorscheme = colorScheme2;
        return default_colorscheme;
    }
}
