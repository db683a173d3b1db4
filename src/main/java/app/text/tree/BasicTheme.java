/*
 * Theme with fixed foreground and background colors that hands the actual styling to a stored
 * function. The color getters ignore the render context apart from a null check. Equality and
 * hashing cover both colors and the function, so two themes match only if they share an equal
 * update function.
 */
package app.text.tree;

import app.checks.Equalities;
import app.graphics.ColorUtils;
import app.text.format.TextStyle;
import app.text.rendering.RenderContext;
import kotlin.jvm.functions.Function1;

public final class BasicTheme extends Theme {
    public final int foregroundColor;
    public final int backgroundColor;
    public final Function1 update;

    public BasicTheme(int foregroundColor, int backgroundColor, Function1 update) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.update = update;
    }

    @Override
    public int getDefaultColor(RenderContext context) {
        Equalities.checkParam("context", context);
        // The default color is the background value, while getColor reports the foreground.
        return this.backgroundColor;
    }

    @Override
    public int getColor(RenderContext context) {
        Equalities.checkParam("context", context);
        return this.foregroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BasicTheme)) {
            return false;
        } else {
            BasicTheme theme = (BasicTheme)other;
            int otherForeground = theme.foregroundColor;
            // Colors are compared through ColorUtils.sameColor rather than plain int equality.
            if (!ColorUtils.sameColor(this.foregroundColor, otherForeground)) {
                return false;
            } else if (!ColorUtils.sameColor(this.backgroundColor, theme.backgroundColor)) {
                return false;
            } else {
                // Once both colors match, the themes are equal only if the update functions are
                // equal.
                return !Equalities.areEqual(this.update, theme.update) ? false : true;
            }
        }
    }

    @Override
    public void applyStyle(RenderContext context, TextStyle canvas) {
        Equalities.checkParam("context", context);
        // Styling is left wholly to the stored function, which receives the TextStyle; the context
        // is only null-checked.
        this.update.invoke(canvas);
    }

    @Override
    public int hashCode() {
        int seed = ColorUtils.HASH_SEED;
        // Foreground, then background, are folded in with a factor of 31 before the function's
        // hash is added; foreground 1 and background 2 give (1*31+2)*31 = 1023.
        int hash = Integer.hashCode(this.foregroundColor) * 31;
        int combined = (hash + Integer.hashCode(this.backgroundColor)) * 31;
        return this.update.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "BasicTheme(foregroundColor=" + ColorUtils.colorToString(this.foregroundColor) + ", backgroundColor=" + ColorUtils.colorToString(this.backgroundColor) + ", update=" + this.update + ")";
    }
}
