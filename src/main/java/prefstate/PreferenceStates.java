package prefstate;

import android.content.SharedPreferences;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Preferences as composition state, and the icons cached beside them.
 */
public final class PreferenceStates {
    /** The USB icon, built on first use by the storage roots menu. */
    public static vector.ImageVector usbIcon;

    private PreferenceStates() {
    }

    public static SharedPreferences rememberPreferences(Composer composer) {
        return prefs.Preferences.of(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }

    /** The string saved under key, or defaultValue; its readers recompose when it changes. */
    public static State<String> stringPreferenceState(SharedPreferences preferences, String key, String defaultValue, Composer composer, int changed) {
        String value = (String) prefs.Preferences.rememberPreference(preferences, key, defaultValue, V.p_2.of(composer));
        return () -> value;
    }

    public static ImageVector pasteIcon() {
        return Icons.get("Filled.ContentPaste");
    }
}
