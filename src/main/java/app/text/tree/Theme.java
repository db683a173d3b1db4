/*
 * Abstract color source used by the theme spans: getColor and getDefaultColor are abstract.
 * getRegularColor and getStyleColor null-check the context and return getColor. applySettings and
 * applyStyle only null-check by default. Its SpanListener hooks are final and do no more than a
 * null check or SpanUtils.handleDefault, so no theme reaches the finer listener hooks through
 * them.
 */
package app.text.tree;

import app.config.Settings;
import app.text.format.TextStyle;
import app.text.rendering.RenderContext;
import app.text.spans.SpanUtils;

public abstract class Theme implements SpanListener {
    public abstract int getColor(RenderContext context);

    public int getRegularColor(RenderContext context) {
        Equalities.Equality.checkParameter("context", context);
        return getColor(context);
    }

    public int getStyleColor(RenderContext context) {
        Equalities.Equality.checkParameter("context", context);
        return getColor(context);
    }

    public abstract int getDefaultColor(RenderContext renderContext);

    public void applySettings(Settings settings) {
        Equalities.Equality.checkParameter("settings", settings);
    }

    /**
     * SecondThemeSpan sends its styling here, so with this default it changes nothing.
     */
    public void applyStyle(RenderContext context, TextStyle style) {
        Equalities.Equality.checkParameter("context", context);
    }

    @Override
    public final void onSpanChanged(app.editor.tasks.SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit) {
        Equalities.Equality.checkParameter("span", span);
    }

    @Override
    public final void onRangeChanged(app.editor.tasks.SpannableEditor text, SpanBase span, int newStart, int newEnd, int oldStart, int oldEnd, int newLength, int oldLength, boolean isInit) {
        SpanUtils.handleDefault(text, span);
    }

    @Override
    public final void onAttachCheck(app.editor.tasks.SpannableEditor text, boolean isInit) {
    }

    @Override
    public final void onSpanRemoved(app.editor.tasks.SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit) {
        Equalities.Equality.checkParameter("span", span);
    }

    @Override
    public final void onTextFinished(app.editor.tasks.SpannableEditor text, boolean isInit) {
    }
}
