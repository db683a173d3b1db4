package app.items;

import app.files2.FileConfiguration;
import app.files2.FileItem;

/** The row of one file of a list; no caller composes it. */
public final class FileItemViews {
    private FileItemViews() {
    }

    public static void fileItem(FileItem item, FileConfiguration configuration, d0.b_2 icon, B7.e_2 label, d0.b_2 subtitle,
            d0.b_2 trailing, V.p_2 composer, int changed) {
    }
}
