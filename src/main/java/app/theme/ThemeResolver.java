/*
 * Builds a themed Context for a view. It reads a theme id from attrs through styleAttrs. When that
 * id is nonzero and not already the wrapper's theme, it wraps the context in a ThemeContextWrapper
 * and applies an override theme taken from themeAttrs on top.
 */
package app.theme;

import android.content.Context;
import android.util.AttributeSet;

import view.ThemeContextWrapper;

/**
 * Wraps a context with the theme overlay given in the attributes.
 */
public abstract class ThemeResolver {

    public static final int[] themeAttrs;
    public static final int[] styleAttrs;

    static {
        themeAttrs = new int[] {
                android.R.attr.theme,
                2130969743,
        };
        styleAttrs = new int[] {
                2130969362,
        };
    }

    public static Context wrapContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        var a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        final var themeId = a.getResourceId(0, 0);
        a.recycle();

        final var themeContext = context;
        // Only an existing wrapper with the same theme id is reused; a different id still gets a
        // new wrapper.
        final var alreadyWrapped = themeContext instanceof ThemeContextWrapper
                && ((ThemeContextWrapper) themeContext).themeResId == themeId;

        if (themeId != 0 && !alreadyWrapped) {
            final var wrapper = new ThemeContextWrapper(context, themeId);
            var themeA = context.obtainStyledAttributes(attrs, themeAttrs);
            var overrideThemeId = themeA.getResourceId(0, 0);
            int fallbackThemeId = themeA.getResourceId(1, 0);
            themeA.recycle();

            // android:theme at index 0 takes precedence, and the second themeAttrs entry is used
            // only when it is absent. With neither set, the wrapper carries only themeId.
            if (overrideThemeId == 0) {
                overrideThemeId = fallbackThemeId;
            }
            if (overrideThemeId != 0) {
                // Apply the explicit theme with force = true
                wrapper.getTheme().applyStyle(overrideThemeId, true);
            }
            return wrapper;
        }
        return context;
    }
}
