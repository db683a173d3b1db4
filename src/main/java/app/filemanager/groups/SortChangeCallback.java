/*
 * Handles results that come back for a FileWindow. $suffix 0 receives a File and opens it through
 * the window's CoreContext. Any other value receives a FileConfiguration and saves its view
 * settings.
 */
package app.filemanager.groups;

import android.content.SharedPreferences;

import com.daltalin.core.CoreContext;
import com.daltalin.filemanager.FileWindow;

import app.files2.FileConfiguration;

import java.io.File;

import prefs.PrefsHelper;

import settings.FileSettings;

import display.FileViewMode;

public final class SortChangeCallback implements B7.c_2 {
    public final FileWindow $window;
    public final int $suffix;

    public SortChangeCallback(FileWindow fileWindow, int i) {
        this.$suffix = i;
        this.$window = fileWindow;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$suffix) {
            case 0:
                {
                    File file = (File) obj;
                    C7.l_2.f("it", file);
                    this.$window.context.openFile(file);
                    return unit;
                }
            default:
                {
                    FileConfiguration fileConfiguration = (FileConfiguration) obj;
                    C7.l_2.f("it", fileConfiguration);
                    FileWindow fileWindow = this.$window;
                    CoreContext coreContext = fileWindow.context;
                    C7.l_2.f("context", coreContext);
                    FileViewMode viewMode = fileConfiguration.showFilesAs;
                    // The view mode is written straight to SharedPreferences under the
                    // show_files_as key as the key string of the mode. apply() updates memory at
                    // once and writes to disk in the background.
                    SharedPreferences preferences = PrefsHelper.getPreferences(coreContext);
                    C7.l_2.c(preferences);
                    SharedPreferences.Editor editorEdit = preferences.edit();
                    editorEdit.putString("com.daltalin.filemanager.pref.show_files_as", viewMode.key);
                    editorEdit.apply();
                    // The other four settings go through FileSettings as separate calls, in this
                    // order: sort field, sort order, hidden files, root directory.
                    FileSettings.setSortBy(coreContext, fileConfiguration.sortBy);
                    FileSettings.setSortOrder(coreContext, fileConfiguration.sortOrder);
                    FileSettings.setShowHiddenFiles(coreContext, fileConfiguration.showHiddenFiles);
                    // The root-directory setting takes its value from isShowFullPath.
                    FileSettings.setShowRootDirectory(coreContext, fileConfiguration.isShowFullPath);
                    return unit;
                }
        }
    }
}
