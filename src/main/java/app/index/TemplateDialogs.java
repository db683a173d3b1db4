package app.index;

import androidx.compose.runtime.Composer;

import app.dialogs.ActionDialogs;
import app.menu.StorageItem;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The dialog naming a new file of a template; confirming has FileTemplateCreator(kind) write it in dir. */
public final class TemplateDialogs {
    private TemplateDialogs() {
    }

    public static void nameDialog(CoreContext context, File dir, int kind, Function0<?> onDismiss, Composer composer) {
        StorageItem name = ActionDialogs.field(composer, "");
        dialogs.SharedUi.NameInputDialog(ActionDialogs.string(composer, R.string.title_new_file), dir, name, null,
                new FileTemplateCreator(name, context, kind), onDismiss, composer, 0);
    }
}
