/*
 * Picks one of two fixed schemes. getColors asks CoreContext.isDarkTheme, with the current
 * composer, whether to return DARK or LIGHT, and getTheme returns the same result.
 */
package app.data;

import android.content.Context;

import androidx.compose.ui.graphics.Color;

import com.daltalin.core.CoreContext;

import compose.Composer;
import ui.ColorScheme;

/**
 * The app's colours for the saved dark mode setting, read from the host activity's context.
 */
public class DataProvider {
    /**
     * Both schemes are built once per class and shared by every instance, so repeated calls return
     * the same object.
     */
    private static final ColorScheme DARK = new ColorScheme(Color.of(0xFF90CAF9L), Color.of(0xFF121212L), Color.White);
    private static final ColorScheme LIGHT = new ColorScheme(Color.of(0xFF1565C0L), Color.White, Color.Black);
    public final Context context;

    public DataProvider(Context context) {
        this.context = context;
    }

    public final ColorScheme getColors(Composer composer) {
        return CoreContext.isDarkTheme(composer) ? DARK : LIGHT;
    }

    public final ColorScheme getTheme(Composer composer) {
        return getColors(composer);
    }
}
