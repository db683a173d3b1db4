package app.documents;

import androidx.compose.runtime.Composer;

import app.index.TemplateDialogs;
import app.lists.ListDialogs;
import app.menu.LayoutScope;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The web project template's entries under the name the template screens use. */
public final class DocumentScreens {
    private DocumentScreens() {
    }

    public static void FileSection(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        ListDialogs.ShowList(scope, context, dir, composer, changed);
    }

    /** The dialog naming a new web project. */
    public static void FileDialog(CoreContext context, File dir, Function0<?> onDismiss, Composer composer, int changed) {
        TemplateDialogs.nameDialog(context, dir, 6, onDismiss, composer);
    }
}
