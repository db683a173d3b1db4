package app.picker;

import androidx.compose.runtime.Composer;

import app.menu.StorageItem;

import kotlin.jvm.functions.Function0;

/**
 * The new class form's name for the location field with its browse button, dialogs.IndexReader.
 */
public final class DirectoryInput {
    private DirectoryInput() {
    }

    public static void render(StorageItem location, Function0 onBrowse, Composer composer, int changed) {
        dialogs.IndexReader.showDialog(location, onBrowse, composer, changed);
    }
}
