package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dialogs.ActionDialogs;

import com.daltalin.ide.R;

import functions.Callback0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loading.LoadError;

/**
 * The file browser's and the terminal's buttons and error views under the names their toolbars
 * call; the menu item, icon button and storage list are Widgets'.
 */
public final class Components {
    /** The copy icon, built on first use by the copy button. */
    public static vector.ImageVector copyIcon;

    private Components() {
    }

    public static void MenuItem(Object scope, Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Composer composer, int changed, int defaults) {
        Widgets.titleBar(scope, text, onClick, modifier, leadingIcon, trailingIcon, enabled, composer, changed, defaults);
    }

    public static void IconAction(Object icon, String label, Modifier modifier, Object colors, Object onLongClick, Object onClick, Composer composer, int changed, int defaults) {
        Widgets.iconButton(icon, label, modifier, colors, onLongClick, onClick, composer, changed, defaults);
    }

    public static void ToolbarIcon(Object icon, String label, Object onClick, Composer composer, int changed) {
        Widgets.iconButton(icon, label, null, null, null, onClick, composer, changed, 28);
    }

    /** A small button around the content, which gets a RowScope. */
    public static void KeyButton(int changed, Object onClick, Composer composer, Object content, Modifier modifier, boolean toggled) {
        S.j1_2.node(composer, "Button", null, modifier, onClick, null, true, content, C.c0_2.a);
    }

    public static List storageRoots(Composer composer) {
        return Widgets.rememberStorages(composer);
    }

    /** The error a load ended with. */
    public static void ErrorContent(LoadError error, Modifier modifier, Composer composer, int changed) {
        String message = error.error.getMessage();
        S.U1_2.of(message != null ? message : error.error.toString(), modifier, composer, 0, 0, 0);
    }

    /** The message with a button that retries. */
    public static void ErrorMessage(String message, Modifier modifier, Callback0 onRetry, Composer composer, int changed, int defaults) {
        S.U1_2.of(message, modifier, composer, 0, 0, 0);
        Function2<Composer, Integer, Unit> label = ActionDialogs.text(ActionDialogs.string(composer, R.string.retry));
        S.j1_2.node(composer, "Button", null, null, onRetry, null, true, label, null);
    }
}
