/*
 * Each setter opens the preferences from PrefsHelper, writes one key and calls apply. apply
 * updates the in-memory values at once and saves them to disk in the background.
 */
package settings;

import android.content.Context;

import app.files2.SortField;
import app.files2.SortOrder;

import prefs.PrefsHelper;

/**
 * Writes the file manager's sort and view preferences, under the keys its readers use.
 */
public class FileSettings {
   public static final void setSortBy(Context context, SortField value) {
      // The sort field is stored by its label string, not its ordinal, so reordering the enum does
      // not change what is saved; setSortOrder does the same.
      PrefsHelper.getPreferences(context).edit().putString("com.daltalin.filemanager.pref.sort_by", value.label).apply();
   }

   public static final void setSortOrder(Context context, SortOrder value) {
      PrefsHelper.getPreferences(context).edit().putString("com.daltalin.filemanager.pref.sort_order", value.label).apply();
   }

   public static final void setShowHiddenFiles(Context context, boolean value) {
      // Booleans are written with putBoolean, so they must be read back with getBoolean; reading
      // the same key as a string throws ClassCastException.
      PrefsHelper.getPreferences(context).edit().putBoolean("com.daltalin.filemanager.pref.show_hidden_files", value).apply();
   }

   public static final void setShowRootDirectory(Context context, boolean value) {
      PrefsHelper.getPreferences(context).edit().putBoolean("com.daltalin.filemanager.pref_show_root_directory", value).apply();
   }
}
