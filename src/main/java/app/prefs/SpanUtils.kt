package app.prefs

import android.content.SharedPreferences
import java.io.File

object SpanUtils {
    /** Stores the recent projects as TaggedHolder reads them back: the paths joined with ':'. */
    @JvmStatic
    fun saveFiles(preferences: SharedPreferences, files: List<File>) {
        preferences.edit()
            .putString("com.daltalin.core.ProjectManager.key.recent_projects", files.joinToString(":") { it.path })
            .apply()
    }
}
