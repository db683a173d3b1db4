package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's one preference file (see prefs.PrefsHelper). */
fun preferencesOf(context: Context): SharedPreferences = prefs.PrefsHelper.getPreferences(context)
