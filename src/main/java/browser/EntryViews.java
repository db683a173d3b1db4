/*
 * Draws file-browser entries with Compose. Tree and list rows use the private entry helper, which
 * draws a file icon (none for folders), the name with a trailing slash for folders, and a details
 * line. listRow wraps this in a Surface with click and long-click actions. Grid tiles draw only
 * the icon. rootPicker emits one button per storage root.
 */
package browser;

import android.content.Context;

import androidx.compose.foundation.ModifierActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor.ui3.EditorUiUtils;
import app.files.AndroidUtils;

import functions.ActionCallback;
import functions.OneArgFunction;

import haptics.Haptics;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.ButtonSupport;
import material.IconRenderer;

import platform.PlatformLocals;

/**
 * The rows and tiles of the file browser. A folder's name ends in '/'; a file shows its icon,
 * and in rows its size and date.
 */
public final class EntryViews {
    private EntryViews() {
    }

    public static boolean hasStoragePermission(Composer composer) {
        // consume reads LocalContext from the current composition, so the check uses the context
        // this composable runs in.
        return AndroidUtils.canManageStorage((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }

    public static void treeRow(String name, String path, long size, long modified, boolean isDirectory, ActionCallback iconProvider,
            Object modifier, Object onClick, Object onLongClick, Composer composer, int changed) {
        // Draws the same icon, name and details as a list row, but without a surface or click
        // handling.
        entry(name, isDirectory, details(size, modified, isDirectory), composer);
    }

    /**
     * A click opens the entry, or flips its selection while something is selected; a long click
     * flips the selection.
     */
    public static void listRow(String name, String path, long size, long modified, boolean isDirectory, ActionCallback iconProvider,
            boolean selectionMode, boolean selected, ActionCallback onOpen, OneArgFunction onToggleSelect, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // A null modifier falls back to Modifier.Companion. The long press takes the haptics from
        // the composition, and both actions are built with layout 1, the list layout.
        Modifier clickable = ModifierActions.combinedClick(modifier == null ? Modifier.Companion : modifier,
                new LongPressAction((Haptics) composer.consume(PlatformLocals.localHaptics), onToggleSelect, selected, 1), new ClickAction(selectionMode, selected, onToggleSelect, onOpen, 1));
        // Inside the Surface, drawing must use the composer handed to this lambda, c, not the
        // outer composer.
        Function2<Composer, Integer, Unit> content = (c, ch) -> {
            entry(name, isDirectory, details(size, modified, isDirectory), c);
            return Unit.INSTANCE;
        };
        ButtonSupport.Surface(clickable, null, null, null, content, composer, 0, 0);
    }

    public static void gridTile(String name, String path, boolean isDirectory, float iconWidth, ActionCallback iconProvider, Composer composer, int changed) {
        icon(isDirectory, composer);
    }

    /**
     * One button per root; the root holding currentPath is marked, and a click hands its path
     * to onRootSelected.
     */
    public static void rootPicker(Modifier modifier, List<String> rootPaths, String currentPath, OneArgFunction onRootSelected, Composer composer, int changed) {
        for (String root : rootPaths) {
            // A root is marked by prefix. With root "/storage/emulated/0" and currentPath
            // "/storage/emulated/0/Download", the label becomes a check mark, a space and the
            // root. A null currentPath marks no root, and more than one root can be marked if one
            // path is a prefix of another.
            String label = currentPath != null && currentPath.startsWith(root) ? "\u2713 " + root : root;
            Function3<Object, Composer, Integer, Unit> text = (scope, c, ch) -> {
                text(label, c);
                return Unit.INSTANCE;
            };
            // Each lambda captures its own root, so a click reports the root of the button
            // pressed.
            Function0<Object> onClick = () -> onRootSelected.invoke(root);
            ButtonSupport.button(onClick, modifier, true, null, null, null, null, null, null, text, composer, 0, 0);
        }
    }

    private static String details(long size, long modified, boolean isDirectory) {
        // The date and the time both use the short style of the default locale. modified is read
        // as milliseconds since the epoch, as Date expects.
        String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(modified));
        // Folders show only the date. A file of 2048 bytes shows "2048 B", two spaces, then the
        // date.
        return isDirectory ? date : size + " B  " + date;
    }

    private static void entry(String name, boolean isDirectory, String details, Composer composer) {
        icon(isDirectory, composer);
        text(isDirectory ? name + "/" : name, composer);
        text(details, composer);
    }

    private static void icon(boolean isDirectory, Composer composer) {
        // Folders get no icon; the trailing slash in their name marks them instead.
        if (!isDirectory) {
            IconRenderer.render(EditorUiUtils.createTextSnippetIcon(), null, null, 0L, composer, 0, 12);
        }
    }

    private static void text(String text, Composer composer) {
        S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }
}
