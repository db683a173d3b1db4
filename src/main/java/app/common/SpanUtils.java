package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.SettingsComponents;

/** A settings section titled by a string resource, holding the rows its content draws. */
public final class SpanUtils extends SettingsComponents {
    public static void section(Object scope, int titleRes, Modifier modifier, int flags, Object content, Composer composer,
            int changed, int defaults) {
        SettingsPage(scope, n4.a_2.b0(titleRes, composer), modifier, null, flags, content, composer, changed, defaults);
    }
}
