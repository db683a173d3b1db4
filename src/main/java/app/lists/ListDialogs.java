package app.lists;

import androidx.compose.runtime.Composer;

import app.dialogs.ActionDialogs;
import app.menu.LayoutScope;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

/**
 * The Web template's entry in a folder's "new" menu.
 */
public final class ListDialogs {
    private ListDialogs() {
    }

    /** New web project: FileTemplateCreator's default kind copies the template into dir/name. */
    public static void ShowList(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        ActionDialogs.fileItem(scope, context, dir, R.string.title_create_project, 6, composer);
    }
}
