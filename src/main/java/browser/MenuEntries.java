/*
 * Builds a fixed set of text and icon composable lambdas for the browser menu once, when the class
 * loads. Each label is either a literal string or a string resource id, which is resolved each
 * time its block runs. Each icon's vector is created once and reused on every draw. Every lambda
 * gets its own key.
 */
package browser;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.dialogs.ActionDialogs;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

/**
 * Labels and icons of the file browser's menu items. Each label names what the item's action
 * does (see StateAction and SelectionAction).
 */
public final class MenuEntries {
    /**
     * Keys rise in steps of one down the list, so no two lambdas here share a key. Go by what each
     * pair shows: copyText and copyIcon show the location label with the FolderOpen icon.
     */
    public static final ComposableLambda copyText = text(-1210339021, R.string.label_location);
    public static final ComposableLambda copyIcon = icon(-1210339022, "Filled.FolderOpen");
    /**
     * Load, Up, Rename and Select all are passed as literal strings and shown exactly as written,
     * not looked up as resources.
     */
    public static final ComposableLambda sortText = text(-1210339023, "Load");
    public static final ComposableLambda sortIcon = icon(-1210339024, "Filled.Download");
    public static final ComposableLambda pasteText = text(-1210339025, R.string.delete);
    public static final ComposableLambda pasteIcon = icon(-1210339026, "Filled.Delete");
    public static final ComposableLambda searchText = text(-1210339027, R.string.title_new_file);
    public static final ComposableLambda searchIcon = icon(-1210339028, "Filled.NoteAdd");
    /**
     * settingsText and settingsIcon show the sort-by label with the Sort icon; pendingText and
     * pendingIcon show the refresh label with the Refresh icon.
     */
    public static final ComposableLambda settingsText = text(-1210339029, R.string.sort_by);
    public static final ComposableLambda settingsIcon = icon(-1210339030, "Filled.Sort");
    public static final ComposableLambda fileActionText = text(-1210339031, "Up");
    public static final ComposableLambda fileActionIcon = icon(-1210339032, "Filled.ArrowUpward");
    public static final ComposableLambda pendingText = text(-1210339033, R.string.action_refresh);
    public static final ComposableLambda pendingIcon = icon(-1210339034, "Filled.Refresh");
    public static final ComposableLambda selectAllText = text(-1210339035, R.string.show_files_as);
    public static final ComposableLambda selectAllIcon = icon(-1210339036, "Filled.ViewList");
    public static final ComposableLambda refreshText = text(-1210339037, R.string.title_new_folder);
    public static final ComposableLambda refreshIcon = icon(-1210339038, "Filled.CreateNewFolder");
    public static final ComposableLambda selectedItemText = text(-1210339039, "Rename");
    public static final ComposableLambda selectedItemIcon = icon(-1210339040, "Filled.Edit");
    public static final ComposableLambda storageItemsText = text(-1210339041, "Select all");
    public static final ComposableLambda storageItemsIcon = icon(-1210339042, "Filled.SelectAll");

    private MenuEntries() {
    }

    /** A label given as text or as a string resource id. */
    private static ComposableLambda text(int key, Object label) {
        Function2<Composer, Integer, Unit> block = (c, changed) -> {
            // An Integer label is resolved through ActionDialogs each time the block runs. Any
            // other label must be a String, or the cast throws.
            String text = label instanceof Integer ? ActionDialogs.string(c, (Integer) label) : (String) label;
            S.U1_2.of(text, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        return new ComposableLambda(key, block, false);
    }

    private static ComposableLambda icon(int key, String name) {
        // The vector is created here, outside the block, so every composition of this lambda
        // shares one instance.
        ImageVector vector = ImageVector.placeholder(name);
        Function2<Composer, Integer, Unit> block = (c, changed) -> {
            S.q0_2.b(vector, null, null, 0L, c, 0, 0);
            return Unit.INSTANCE;
        };
        return new ComposableLambda(key, block, false);
    }
}
