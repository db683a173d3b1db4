package app.sheets;

import androidx.compose.runtime.Composer;

import app.content.ContentDialogs;
import app.index.TemplateDialogs;
import app.menu.LayoutScope;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The JavaScript template's entries under the name the template screens use. */
public final class SheetContent {
    private SheetContent() {
    }

    public static void FileSection(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        ContentDialogs.ShowContent(scope, context, dir, composer, changed);
    }

    /** The dialog naming a new JavaScript file. */
    public static void FileDialog(CoreContext context, File dir, Function0<?> onDismiss, Composer composer, int changed) {
        TemplateDialogs.nameDialog(context, dir, 5, onDismiss, composer);
    }
}
