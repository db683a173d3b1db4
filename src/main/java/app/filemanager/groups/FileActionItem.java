/*
 * Holds the final fields of a multiple-file selection entry kept in
 * FileManagerPlugin.contentHolder. ConfirmCallback and FileFilterCallback use it when their
 * $suffix is not 0: listener receives the chosen file List, or w_2.f when the result is false.
 */
package app.filemanager.groups;

import browser.ListCallback;

import app.files2.SelectMultipleFilesMode;

import java.io.File;

public final class FileActionItem extends PriceStore {
    public final ListCallback listener;
    public final B7.c_2 callback;
    public final String name;
    public final String description;
    public final File file;
    public final SelectMultipleFilesMode sortKey;

    public FileActionItem(SelectMultipleFilesMode sortKey, String name, String description, File file, B7.c_2 callback, ListCallback listener) {
        this.sortKey = sortKey;
        this.name = name;
        this.description = description;
        this.file = file;
        this.callback = callback;
        this.listener = listener;
    }
}
