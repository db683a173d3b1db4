package app.content;

import androidx.compose.runtime.Composer;

import app.dialogs.ActionDialogs;
import app.menu.LayoutScope;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

/**
 * The JavaScript template's entry in a folder's "new" menu.
 */
public final class ContentDialogs {
    private ContentDialogs() {
    }

    /** New JavaScript file: FileTemplateCreator kind 5 writes it in dir. */
    public static void ShowContent(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        ActionDialogs.fileItem(scope, context, dir, R.string.lang_javascript, 5, composer);
    }
}
