/*
 * Serves saved preferences to composables: rememberPreference keeps one Watched per composition
 * slot, Watched reads the value through read and holds it in a MutableState, and while remembered
 * it listens to the preference file and rereads on changes, so readers of the state recompose when
 * the saved value changes.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The app's preferences for composables: a saved value that recomposes its readers when it
 * changes.
 */
public final class Preferences {
    private Preferences() {
    }

    /**
     * Every caller gets the same preference file, whatever context it passes.
     */
    public static SharedPreferences of(Context context) {
        return PrefsHelper.getPreferences(context);
    }

    /**
     * The value saved under the key, of the default's type (Integer, Boolean, Long, Float or
     * String), or the default when nothing is saved.
     */
    public static Object rememberPreference(Object owner, String key, Object defaultValue, V.p_2 composer) {
        composer.R(-1920473011);
        Object remembered = composer.G();
        // A new Watched is built and stored with composer.b0 only when composer.G() returns
        // V.l_2.a; otherwise the Watched stored earlier is reused, so key and default are fixed
        // from the first composition and the owner argument is never read.
        if (remembered == V.l_2.a) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.b);
            remembered = new Watched(of(context), key, defaultValue);
            composer.b0(remembered);
        }
        composer.p(false);
        return ((Watched) remembered).state.getValue();
    }

    static Object read(SharedPreferences preferences, String key, Object defaultValue) {
        // The default's runtime type chooses the getter, so a default of 4 reads getInt(key, 4); a
        // null default reaches getString(key, null), and any other type fails the String cast.
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        return preferences.getString(key, (String) defaultValue);
    }

    // Follows the saved value while it is remembered.
    private static final class Watched implements RememberObserver, SharedPreferences.OnSharedPreferenceChangeListener {
        final SharedPreferences preferences;
        final String key;
        final Object defaultValue;
        final androidx.compose.runtime.MutableState<Object> state;

        Watched(SharedPreferences preferences, String key, Object defaultValue) {
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
            // The value is read once here; later values arrive only through
            // onSharedPreferenceChanged.
            this.state = V.d_2.O(read(preferences, key, defaultValue), V.Q.y);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String changed) {
            // A null key, which Android sends when the preferences are cleared, also triggers a
            // reread.
            if (changed == null || changed.equals(this.key)) {
                this.state.setValue(read(preferences, this.key, this.defaultValue));
            }
        }

        @Override
        public void onRemembered() {
            // The listener is registered only while Compose keeps this object remembered, and
            // onForgotten removes it.
            this.preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onForgotten() {
            this.preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        /**
         * Abandoned objects were never remembered, so no listener was registered and there is
         * nothing to undo.
         */
        @Override
        public void onAbandoned() {
        }
    }
}
