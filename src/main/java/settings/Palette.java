package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import prefs.Preferences;

/**
 * The app's preferences as a composable reads them.
 */
public final class Palette {
   public static final SharedPreferences rememberPreferences(V.p_2 composer) {
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      return Preferences.of(context);
   }

   /**
    * The value saved under key, or defaultValue; a change of it recomposes the caller.
    */
   public static final State rememberPreference(SharedPreferences preferences, String key, Object defaultValue, V.p_2 composer, int changed) {
      Object value = Preferences.rememberPreference(preferences, key, defaultValue, composer);
      return () -> value;
   }
}
