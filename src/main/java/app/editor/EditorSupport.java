package app.editor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import css.CssProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * CSS completion support: the CSS index database that IndexDatabaseCopier puts in the app's
 * files, the properties read from it once, and the rows of the completion list.
 */
public final class EditorSupport {
    private static SQLiteDatabase database;
    private static List<CssProperty> properties;

    private EditorSupport() {
    }

    public static synchronized SQLiteDatabase database(Context context) {
        if (database == null || !database.isOpen()) {
            File file = new File(context.getFilesDir(), "system/index/css/index.db");
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    /** Every property of the index by name; an unreadable index gives none and is read again next time. */
    public static synchronized List<CssProperty> properties(Context context) {
        if (properties == null) {
            List<CssProperty> list = new ArrayList<>();
            try (Cursor cursor = database(context).query("properties", null, null, null, null, null, "name ASC")) {
                int name = cursor.getColumnIndex("name");
                int desc = cursor.getColumnIndex("desc");
                while (cursor.moveToNext()) {
                    list.add(new CssProperty(cursor.getString(name), cursor.getString(desc)));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                return List.of();
            }
            properties = list;
        }
        return properties;
    }

    public static void descriptionRow(Modifier modifier, CharSequence name, String description, Composer composer, int changed) {
        CompletionRows.itemRow(modifier, name, description, composer, changed);
    }

    /** A row with a preview before its label; a tap runs onClick. */
    public static void previewRow(Object preview, CharSequence label, Function0 onClick, Composer composer, int changed) {
        Modifier modifier = ClickableKt.clickable(i0.o_2.a, true, null, onClick, 6);
        LayoutNode.emit(composer, "MenuItem", label.toString(), null, modifier, (Function2) preview);
    }
}
