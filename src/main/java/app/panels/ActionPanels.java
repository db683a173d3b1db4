/*
 * Composes the Java entries of a folder's creation menu and the dialog each entry opens. ShowPanel
 * calls item for modes -1, 0 and 1. item keeps a shown flag, registers a menu entry bound to it,
 * and composes dialog only while the flag is true. dialog holds three fields and two flags, picks
 * a confirm action by mode, and shows a form. It also shows a storage message while noStorage is
 * set.
 */
package app.panels;

import androidx.compose.runtime.Composer;

import app.browser.ui.CreateClassContent;
import app.browser.ui.FileCreationAction;
import app.dialogs.ActionDialogs;
import app.menu.LayoutScope;
import app.menu.StorageItem;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

import kotlin.Unit;

import paths.SizeSpec;

/**
 * The Java template's entries in a folder's "new" menu: a class (CreateClassAction), an
 * interface and a Java project (FileCreationAction modes 0 and 1).
 */
public final class ActionPanels {
    private ActionPanels() {
    }

    public static void ShowPanel(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        composer.startReplaceGroup(-1819726298);
        item(scope, context, dir, R.string.lang_java, -1, composer);
        item(scope, context, dir, R.string.settings_interface, 0, composer);
        item(scope, context, dir, R.string.title_create_project, 1, composer);
        composer.endReplaceGroup();
    }

    /** mode -1 is a class, 0 an interface, 1 a project; each dialog asks for the name and package. */
    private static void item(LayoutScope scope, CoreContext context, File dir, int labelRes, int mode, Composer composer) {
        // The group key is the mode, so each of ShowPanel's three calls composes in a group of its
        // own.
        composer.startReplaceGroup(mode);
        V.X_2<Boolean> shown = ActionDialogs.flag(composer);
        ActionDialogs.menuItem(scope, labelRes, shown, composer);
        composer.startReplaceGroup(-1819725000);
        if (shown.getValue()) {
            B7.a_2 close = () -> {
                shown.setValue(false);
                return Unit.INSTANCE;
            };
            dialog(context, dir, labelRes, mode, close, composer);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** The dialog of one entry (mode as in item), closed through close. */
    public static void dialog(CoreContext context, File dir, int labelRes, int mode, B7.a_2 close, Composer composer) {
        StorageItem name = ActionDialogs.field(composer, "");
        // Only project mode 1 starts with an empty package. Class and interface dialogs start from
        // what packageNameOf gives for dir.
        StorageItem pkg = ActionDialogs.field(composer, mode == 1 ? "" : SizeSpec.packageNameOf(dir));
        StorageItem location = ActionDialogs.field(composer, dir.getPath());
        V.X_2<Boolean> noStorage = ActionDialogs.flag(composer);
        V.X_2<Boolean> withMain = ActionDialogs.flag(composer);
        // Mode -1 confirms through CreateClassContent, which also gets withMain. Modes 0 and 1 get
        // a create button whose FileCreationAction carries the mode but not withMain.
        Object confirm = mode < 0
                ? new CreateClassContent(close, noStorage, withMain, context, location, name, pkg)
                : ActionDialogs.button(ActionDialogs.string(composer, R.string.action_create),
                        new FileCreationAction(mode, close, noStorage, context, location, name, pkg));
        // The main-method flag goes to the form only for a class. Interfaces and projects pass
        // null for it.
        ActionDialogs.formDialog(labelRes, new int[] {R.string.sort_name, R.string.label_package_name, R.string.label_location},
                new StorageItem[] {name, pkg, location}, R.string.label_main_method, mode < 0 ? withMain : null, confirm,
                (kotlin.jvm.functions.Function0<Unit>) (Object) close, composer);
        composer.startReplaceGroup(-1819724000);
        // Both confirm actions hold noStorage. While it is true, an info dialog shows the storage
        // permission message, and dismissing it sets the flag false.
        if (noStorage.getValue()) {
            dialogs.SharedUi.InfoDialog(null, ActionDialogs.string(composer, R.string.storage_permission_message),
                    (kotlin.jvm.functions.Function0<Unit>) () -> {
                        noStorage.setValue(false);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
