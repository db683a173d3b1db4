/*
 * Holds the final fields of a single-file entry, which pairs with $suffix 0 in ConfirmCallback and
 * FileFilterCallback. onConfirm is called with a File and must return a Boolean, or it is called
 * with null when ConfirmCallback gets false.
 */
package app.filemanager.groups;

import app.files2.SelectSingleFileMode;

import java.io.File;

public final class FileCallbackItem extends PriceStore {
    public final SelectSingleFileMode kind;
    public final B7.c_2 onConfirm;
    public final String name;
    public final String description;
    public final File file;
    public final B7.c_2 onSelect;

    public FileCallbackItem(SelectSingleFileMode kind, String name, String description, File file, B7.c_2 onSelect, B7.c_2 onConfirm) {
        this.kind = kind;
        this.name = name;
        this.description = description;
        this.file = file;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }
}
