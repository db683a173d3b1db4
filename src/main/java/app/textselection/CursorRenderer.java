/*
 * Supplies colors for a text cursor span from its cursor's settings and the current render theme.
 * computeColor is the shared source: a settings overrideColor wins, and otherwise the theme color
 * is reworked channel by channel while its alpha is kept. draw writes that color to all three
 * TextPainter fields. apply sets the style's fallback to it, and sets the style's color to
 * selectionColor when one is configured.
 */
package app.textselection;

import properties.SettingsDelegate;
import app.text.rendering.RenderContext;
import rendering.RenderTheme;
import style.ArgbColor;
import app.text.format.TextStyle;
import app.text.style.TextPainter;
import app.text.cursor.CursorSettings;
import app.editor.tasks.SpanTreeNode;
import app.text.tree.SpanMarkerType;
import app.text.tree.StyleApplier;
import app.text.tree.TextRenderer;
import app.text.tree.TextSpan;

public final class CursorRenderer extends TextSpan
        implements StyleApplier, TextRenderer, SpanMarkerType {
    /**
     * Property metadata passed to settingsProperty.getValue; index 0 is the settings property
     * registered in the static block.
     */
    public static final kotlin.reflect.KProperty[] delegates;
    public final int color;
    public final TextCursor cursor;
    public final SettingsDelegate settingsProperty;

    static {
        C7.r_2 settingsReference = new C7.r_2(CursorRenderer.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0);
        delegates = new kotlin.reflect.KProperty[]{settingsReference};
    }

    public CursorRenderer(TextCursor textCursor) {
        this.cursor = textCursor;
        // Constant returned by getFlags; it never changes after construction.
        this.color = 65536;
        this.settingsProperty = PropertyDelegates.create(textCursor.settings);
    }

    public final int computeColor(RenderContext renderContext) {
        CursorSettings cursorSettings = (CursorSettings) this.settingsProperty.getValue(this, delegates[0]);
        ArgbColor argbColor = cursorSettings.overrideColor;
        if (argbColor != null) {
            return argbColor.value;
        }
        RenderTheme renderTheme = renderContext.theme;
        int result;
        // Dark themes keep the theme alpha, since themeColor >>> 24 yields the top byte unsigned,
        // and pass each of red, green and blue through ArgbColor.adjustChannel.
        if (renderTheme.dark) {
            int themeColor = renderTheme.color;
            result = ArgbColor.argb(themeColor >>> 24, ArgbColor.adjustChannel(themeColor >> 16 & 0xff),
                    ArgbColor.adjustChannel(themeColor >> 8 & 0xff), ArgbColor.adjustChannel(themeColor & 0xff));
        } else {
            // Example: red 0x40 (64) becomes (int)(191 * 0.7 + 64) = 197, and a channel already at
            // 255 stays 255.
            int themeColor = renderTheme.color;
            int red = themeColor >> 16 & 0xff;
            int green = themeColor >> 8 & 0xff;
            int blue = themeColor & 0xff;
            // Moves each channel 70% of the way towards white
            result = ArgbColor.argb(themeColor >>> 24, (int) ((255 - red) * 0.7 + red), (int) ((255 - green) * 0.7 + green),
                    (int) ((255 - blue) * 0.7 + blue));
        }
        return result;
    }

    @Override
    public final void draw(RenderContext renderContext, SpanTreeNode spanTreeNode, TextPainter renderBounds) {
        int cursorColor = computeColor(renderContext);
        renderBounds.start = cursorColor;
        renderBounds.end = cursorColor;
        renderBounds.base = cursorColor;
    }

    @Override
    public final int getFlags() {
        return this.color;
    }

    @Override
    public final void apply(RenderContext renderContext, SpanTreeNode spanTreeNode, TextStyle highlightResult) {
        CursorSettings cursorSettings = (CursorSettings) this.settingsProperty.getValue(this, delegates[0]);
        ArgbColor argbColor = cursorSettings.selectionColor;
        if (argbColor != null) {
            highlightResult.color = argbColor.value;
        }
        // The fallback is set even when selectionColor is present, so it always carries the
        // computed cursor color.
        highlightResult.fallback = computeColor(renderContext);
    }
}
