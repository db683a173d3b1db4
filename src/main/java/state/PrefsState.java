/*
 * Makes the app's SharedPreferences available to composables. prefsStore finds the store through
 * the composition. rememberPref wraps one string in a PrefState: its value is the one
 * Preferences.rememberPreference returned during this composition, and its setter writes back to
 * the store.
 */
package state;

import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prefs.Preferences;
import prefs.PrefsHelper;

import runtime.Composer;
import runtime.PrefState;

/** Saved preferences as composable state. */
public final class PrefsState {
    private PrefsState() {
    }

    /** The app's preferences, for the context of the composition. */
    public static SharedPreferences prefsStore(Composer composer) {
        return PrefsHelper.getPreferences(composer.consume(AndroidCompositionLocals_androidKt.b));
    }

    /** The string saved under key: reading it follows the saved value, setting it saves one. */
    public static PrefState rememberPref(SharedPreferences store, String key, String defaultValue, Composer composer, int changed) {
        return new Saved(store, key, (String) Preferences.rememberPreference(store, key, defaultValue, V.p_2.of(composer)));
    }

    /**
     * The value is fixed when the record is built, so getValue keeps returning it even after
     * setValue, until a recomposition builds a new Saved.
     */
    private record Saved(SharedPreferences store, String key, String value) implements PrefState<String> {
        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String newValue) {
            // apply updates the in-memory store at once and writes to disk in the background, so
            // no result or failure comes back here.
            store.edit().putString(key, newValue).apply();
        }

        @Override
        public String component1() {
            return value;
        }

        @Override
        public Function1<String, Unit> component2() {
            // Lets Kotlin callers destructure the state as (value, setter), with the setter going
            // through setValue.
            return v -> {
                setValue(v);
                return Unit.INSTANCE;
            };
        }
    }
}
