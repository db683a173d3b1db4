/*
 * Single-argument callbacks bound to a ProjectWindow and chosen by kind: kind 0 opens a file, kind
 * 1 stores a file-view configuration, and any other kind makes the given file the current project.
 */
package app.ui;

import android.content.SharedPreferences;

import B7.Function1;
import C7.Intrinsics;
import display.FileViewMode;
import app.encoding.EncodingUtils;
import app.files2.FileConfiguration;
import app.files2.SortField;
import app.prefs.PrefsHelper;
import app.ui2.Window2;
import com.daltalin.core.CoreContext;
import com.daltalin.project.ProjectWindow;
import kotlin.Unit;

import java.io.File;

public final class ProjectWindowCallback implements Function1 {
    public final int kind;
    public final ProjectWindow window;

    public ProjectWindowCallback(ProjectWindow projectWindow, int i) {
        this.kind = i;
        this.window = projectWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                Intrinsics.f("it", file);
                this.window.context.openFile(file);
                return Unit.INSTANCE;
            }
            case 1: {
                FileConfiguration fileConfiguration = (FileConfiguration) obj;
                Intrinsics.f("it", fileConfiguration);
                // A ProjectWindow is assigned to a Window2 variable, so ProjectWindow is a Window2
                // subtype.
                Window2 projectWindow = this.window;
                CoreContext context = projectWindow.context;
                Intrinsics.f("context", context);
                // Only the view mode is written straight to shared preferences, and apply saves it
                // asynchronously. Sort field, sort order, hidden files and full-path display go
                // through EncodingUtils.
                FileViewMode viewMode = fileConfiguration.showFilesAs;
                SharedPreferences preferences = PrefsHelper.getPreferences(context);
                Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("com.daltalin.project.pref.show_files_as", viewMode.key);
                editor.apply();
                SortField sortField = fileConfiguration.sortBy;
                EncodingUtils.setSortBy(projectWindow.context, sortField);
                EncodingUtils.setSortOrder(projectWindow.context, fileConfiguration.sortOrder);
                EncodingUtils.setShowHiddenFiles(projectWindow.context, fileConfiguration.showHiddenFiles);
                EncodingUtils.setShowRootDirectory(projectWindow.context, fileConfiguration.isShowFullPath);
                return Unit.INSTANCE;
            }
            default: {
                File file = (File) obj;
                Intrinsics.f("file", file);
                this.window.context.settings.setCurrentProject(file);
                // Returns TRUE rather than Unit, unlike the other branches.
                return Boolean.TRUE;
            }
        }
    }
}
