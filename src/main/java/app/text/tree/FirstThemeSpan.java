/*
 * Theme span whose style step sets the text color from its Theme, and which also listens for span
 * changes. attachSpan queues a MultiTask on the text, and onDetach queues a kind-0 DeferredAction
 * that restyles it. Two spans are equal when their themes are equal, and the hash comes from the
 * theme, matching that rule.
 */
package app.text.tree;

import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpanTreeNode;
import app.tasks.MultiTask;
import app.text.format.TextStyle;
import app.text.rendering.RenderContext;
import app.text.spans.SpanUtils;

public final class FirstThemeSpan extends ThemeSpan implements StyleApplier, ThemedSpan, SpanListener, SpanHook {
    public final Theme theme;

    public FirstThemeSpan(Theme theme) {
        Equalities.Equality.checkParameter("theme", theme);
        this.theme = theme;
    }

    /**
     * Overrides that only null-check, or do nothing, stop SpanListener's defaults from fanning out
     * to the finer TextSpan hooks.
     */
    @Override
    public void onSpanChanged(SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit) {
        Equalities.Equality.checkParameter("span", span);
    }

    @Override
    public void onAttachCheck(SpannableEditor text, boolean isInit) {
    }

    @Override
    public void onSpanRemoved(SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit) {
        Equalities.Equality.checkParameter("span", span);
    }

    @Override
    public int getFlags() {
        return -131065;
    }

    @Override
    public void attachSpan(SpannableEditor text, int start, int end, int flags, boolean isInit) {
        text.addCallback(new MultiTask(text, 15, this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirstThemeSpan)) {
            return false;
        }
        if (!Equalities.Equality.areEqual(this.theme, ((FirstThemeSpan) other).theme)) {
            return false;
        }
        return true;
    }

    @Override
    public void onDetach(SpannableEditor text) {
        // The restyle is queued as a callback rather than run here; a new StyleRequest is applied
        // when it runs.
        text.addCallback(new DeferredAction(text, 0));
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
    public void onTextFinished(SpannableEditor text, boolean isInit) {
    }

    @Override
    public void apply(RenderContext context, SpanTreeNode text, TextStyle style) {
        Equalities.Equality.checkParameter("context", context);
        Equalities.Equality.checkParameter("text", text);
        // Only color is written and other TextStyle fields are left untouched; style itself is not
        // null-checked, unlike context and text.
        style.color = this.theme.getColor(context);
    }

    public String toString() {
        return "FirstThemeSpan(theme=" + this.theme + ")";
    }

    @Override
    public void onRangeChanged(SpannableEditor text, SpanBase span, int newStart, int newEnd, int oldStart, int oldEnd, int newLength, int oldLength, boolean isInit) {
        // Null-checks span before handing it to SpanUtils.handleDefault, which Theme and BidiSpan
        // call without a check.
        Equalities.Equality.checkParameter("span", span);
        SpanUtils.handleDefault(text, span);
    }
}
