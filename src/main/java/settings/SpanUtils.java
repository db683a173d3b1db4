package settings;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.terminal.ColorScheme2;

import com.daltalin.core.CoreContext;

import runtime.Composer;

/**
 * Appearance settings of a console: a colour scheme for the light and the dark theme, the text
 * size and the row of common keys.
 */
public abstract class SpanUtils {
    public abstract boolean showCommonKeysState(Composer composer);

    public abstract ColorScheme2 lightThemeState(Composer composer);

    public abstract ColorScheme2 darkThemeState(Composer composer);

    public abstract int textSizeState(Composer composer);

    public abstract void setDarkTheme(Context context, ColorScheme2 value);

    public abstract void setLightTheme(Context context, ColorScheme2 value);

    public abstract void setShowCommonKeys(Context context, boolean show);

    public abstract ColorScheme2 darkTheme(CoreContext context);

    public abstract ColorScheme2 lightTheme(CoreContext context);

    /**
     * The scheme of the theme the app shows now.
     */
    public final ColorScheme2 getColorScheme(CoreContext context, compose.Composer composer) {
        return CoreContext.isDarkTheme(composer) ? darkThemeState(composer) : lightThemeState(composer);
    }

    public static ImageVector getDefaultIcon() {
        return Icons.get("Filled.Terminal");
    }
}
