package dialogs;

import androidx.compose.runtime.Composer;

import app.dialogs.ActionDialogs;
import app.menu.StorageItem;

import com.daltalin.ide.R;

import kotlin.jvm.functions.Function0;

/**
 * The location field of the new project and class forms: the folder's path, and a button that
 * opens the folder picker.
 */
public final class IndexReader {
    private IndexReader() {
    }

    public static void showDialog(StorageItem location, Function0 onBrowse, Composer composer, int changed) {
        ActionDialogs.textField(location, ActionDialogs.string(composer, R.string.label_location), null, composer);
        ActionDialogs.button(ActionDialogs.string(composer, R.string.action_open), onBrowse).invoke(composer, 0);
    }
}
