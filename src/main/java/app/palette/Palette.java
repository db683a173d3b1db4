package app.palette;

import androidx.compose.runtime.Composer;

import app.dialogs.ActionDialogs;
import app.index.TemplateDialogs;
import app.menu.LayoutScope;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The colors a screen is drawn with; and the HTML template's entries, under this name. */
public interface Palette {
    /** The color of divider lines; Color.Unspecified leaves it to the theme. */
    long lineColor();

    /** The HTML template's entry in a folder's "new" menu. */
    static void FileSection(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        ActionDialogs.ShowDialog(scope, context, dir, composer, changed);
    }

    /** The dialog naming a new HTML file. */
    static void FileDialog(CoreContext context, File dir, Function0<?> onDismiss, Composer composer, int changed) {
        TemplateDialogs.nameDialog(context, dir, 4, onDismiss, composer);
    }
}
