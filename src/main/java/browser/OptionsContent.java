/*
 * Composable content of a folder's options menu: invoke receives the composer and emits two menu
 * items into it. The first goes through ActionDialogs.menuItem with the new-file title and the
 * showFirstDialog state. The second, labelled "New folder", gets a click lambda that writes to
 * showSecondDialog. The constructor casts both dialog arguments to MutableState<Boolean>, so
 * callers must pass such states.
 */
package browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.dialogs.ActionDialogs;

import com.daltalin.ide.R;

import functions.Callback3;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Items of the current folder's options: one opens the new-file dialog, the other the new-folder
 * dialog.
 */
public final class OptionsContent implements Function2<Object, Object, Object> {
    public final boolean showActions;
    public final Callback3 callback;
    public final File file;
    public final MutableState<Boolean> showFirstDialog;
    public final MutableState<Boolean> showSecondDialog;

    public OptionsContent(boolean showActions, Callback3 callback, File file, Object showFirstDialog, Object showSecondDialog) {
        this.showActions = showActions;
        this.callback = callback;
        this.file = file;
        this.showFirstDialog = (MutableState<Boolean>) showFirstDialog;
        this.showSecondDialog = (MutableState<Boolean>) showSecondDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ActionDialogs.menuItem(null, R.string.title_new_file, showFirstDialog, c);
        // The click lambda only sets this one flag to true; it neither resets showFirstDialog nor
        // sets anything else.
        S.j1_2.node(c, "MenuItem", "New folder", null, (Function0<Unit>) () -> {
            showSecondDialog.setValue(true);
            return Unit.INSTANCE;
        }, null, true, null, null);
        return Unit.INSTANCE;
    }
}
