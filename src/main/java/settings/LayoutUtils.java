package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.SettingsComponents;

/** A titled settings section with its rows, as the language settings draw it. */
public final class LayoutUtils extends SettingsComponents {
    public static void PreferenceItem(Object scope, String title, Modifier modifier, Object icon, int flags, Object content,
            Composer composer, int changed, int defaults) {
        SettingsPage(scope, title, modifier, icon, flags, content, composer, changed, defaults);
    }
}
