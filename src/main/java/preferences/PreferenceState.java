package preferences;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * A saved preference as state for the project window; its files show as a tree until another
 * view is chosen.
 */
public final class PreferenceState {
    public static final String defaultValue = "tree";

    private PreferenceState() {
    }

    public static Context currentContext(Composer composer) {
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }

    public static State rememberPreference(Context context, String key, Object defaultValue, Composer composer, int changed) {
        return V.d_2.O(prefs.Preferences.rememberPreference(context, key, defaultValue, V.p_2.of(composer)), V.Q.y);
    }
}
