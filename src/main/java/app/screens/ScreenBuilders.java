package app.screens;

import androidx.compose.runtime.Composer;

import app.menu.LayoutScope;
import app.panels.ActionPanels;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The Java template's entries and dialogs under the name the template screens use. */
public final class ScreenBuilders {
    private ScreenBuilders() {
    }

    public static void FileSection(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        ActionPanels.ShowPanel(scope, context, dir, composer, changed);
    }

    /** The dialog of a new Java class. */
    public static void FileDialog(CoreContext context, File dir, Function0<?> onDismiss, Composer composer, int changed) {
        ActionPanels.dialog(context, dir, R.string.lang_java, -1, onDismiss::invoke, composer);
    }

    /** The dialog of a new Java interface. */
    public static void FileSheet(CoreContext context, File dir, Function0<?> onDismiss, Composer composer, int changed) {
        ActionPanels.dialog(context, dir, R.string.settings_interface, 0, onDismiss::invoke, composer);
    }

    /** The dialog of a new Java project. */
    public static void FilePrompt(CoreContext context, File dir, Function0<?> onDismiss, Composer composer, int changed) {
        ActionPanels.dialog(context, dir, R.string.title_create_project, 1, onDismiss::invoke, composer);
    }
}
