/*
 * Shared actions and icons. Opening a project hands its files to the workspace's project file
 * list. The help and keyboard icon vectors are built on first request and cached in static fields.
 */
package appactions;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.daltalin.core.CoreContext;

import java.io.File;
import java.util.List;

/**
 * Actions and icons the app's screens share.
 */
public final class AppActions {
    private static ImageVector help;
    private static ImageVector keyboard;

    private AppActions() {
    }

    public static void openProject(CoreContext context, File project, List files) {
        workspace.ProjectFiles.addFiles(context, project, files);
    }

    public static ImageVector helpIcon() {
        // The icon is built once, on the first call; later calls return the same vector.
        if (help == null) {
            help = ImageVector.placeholder("AutoMirrored.Filled.Help");
        }
        return help;
    }

    public static ImageVector keyboardIcon() {
        if (keyboard == null) {
            keyboard = ImageVector.placeholder("Filled.Keyboard");
        }
        return keyboard;
    }
}
