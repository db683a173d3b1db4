/*
 * Theme span whose style step hands the TextStyle to its Theme's applyStyle. In the base Theme
 * that method only null-checks the context, so the effect rests on the Theme subclass. Equality
 * and hash follow the theme, as in FirstThemeSpan, but this span does not implement SpanListener.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;
import app.text.format.TextStyle;
import app.text.rendering.RenderContext;

public final class SecondThemeSpan extends ThemeSpan implements StyleApplier {
    public final Theme theme;

    public SecondThemeSpan(Theme theme) {
        Equalities.Equality.checkParameter("theme", theme);
        this.theme = theme;
    }

    @Override
    public int getFlags() {
        return 65543;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondThemeSpan)) {
            return false;
        }
        if (!Equalities.Equality.areEqual(this.theme, ((SecondThemeSpan) other).theme)) {
            return false;
        }
        return true;
    }

    @Override
    public Theme getTheme() {
        return this.theme;
    }

    @Override
    public int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public void apply(RenderContext context, SpanTreeNode text, TextStyle style) {
        Equalities.Equality.checkParameter("context", context);
        Equalities.Equality.checkParameter("text", text);
        this.theme.applyStyle(context, style);
    }

    public String toString() {
        return "SecondThemeSpan(theme=" + this.theme + ")";
    }
}
