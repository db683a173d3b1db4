// Stand-in for emoji2's DefaultGlyphChecker under its decompiled name.
package app.emoji;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();
}
