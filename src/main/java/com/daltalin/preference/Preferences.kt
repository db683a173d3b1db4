package com.daltalin.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import prefs.PrefsHelper

/** The app's one preference file. */
fun defaultPreferences(context: Context): SharedPreferences = PrefsHelper.getPreferences(context)

/** The app's preferences, for the context of the composition. */
@Composable
fun rememberPreferences(): SharedPreferences {
  val context = AndroidCompositionLocals_androidKt.getLocalContext().current
  return remember(context) { defaultPreferences(context) }
}

@Composable
fun rememberBooleanPreference(preferences: SharedPreferences, key: String, default: Boolean): State<Boolean> =
  rememberPreference(preferences, key) { it.getBoolean(key, default) }

@Composable
fun rememberIntPreference(preferences: SharedPreferences, key: String, default: Int): State<Int> =
  rememberPreference(preferences, key) { it.getInt(key, default) }

@Composable
fun rememberStringPreference(preferences: SharedPreferences, key: String, default: String): State<String> =
  rememberPreference(preferences, key) { it.getString(key, default) ?: default }

/**
 * The value under the key as Compose state: it changes, and the reader recomposes, whenever the
 * preference is written while the caller stays in the composition.
 */
@Composable
private fun <T> rememberPreference(preferences: SharedPreferences, key: String, read: (SharedPreferences) -> T): State<T> {
  val state = remember(preferences, key) { mutableStateOf(read(preferences)) }
  DisposableEffect(preferences, key) {
    // SharedPreferences keeps its listeners weakly; onDispose holds this one while it is needed.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, changedKey ->
      if (changedKey == key) state.value = read(changed)
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
  }
  return state
}
