/*
 * Wraps a file-chooser filter as a one-argument callback. k() takes a FileEntry and returns
 * whatever BrowserWindow.acceptsMimeType reports for it, checked against the stored accepted types
 * and MimeTypeMap.
 */
package app.browser;

import android.webkit.MimeTypeMap;

import app.files2.FileEntry;

import com.daltalin.browser.BrowserWindow;

public final class FileFilterPredicate extends C7.j implements B7.c_2 {
    public final int mode;
    public final String[] acceptedTypes;
    public final MimeTypeMap mimeTypeMap;

    public FileFilterPredicate(String[] strArr, MimeTypeMap mimeTypeMap, int i) {
        super(1, C7.k.class, "filter", "onShowFileChooser$filter([Ljava/lang/String;Landroid/webkit/MimeTypeMap;Lcom/daltalin/util/filemanager/Node;)Z", 0);
        this.mode = i;
        this.acceptedTypes = strArr;
        this.mimeTypeMap = mimeTypeMap;
    }

    @Override // B7.c_2
    public final Object k(Object obj) {
        // Both branches are identical, so mode does not change the result. The entry is passed to
        // C7.l_2.f before the check.
        switch (this.mode) {
            case 0:
                FileEntry fileEntry = (FileEntry) obj;
                C7.l_2.f("p0", fileEntry);
                return BrowserWindow.acceptsMimeType(this.acceptedTypes, this.mimeTypeMap, fileEntry);
            default:
                FileEntry fileEntry2 = (FileEntry) obj;
                C7.l_2.f("p0", fileEntry2);
                return BrowserWindow.acceptsMimeType(this.acceptedTypes, this.mimeTypeMap, fileEntry2);
        }
    }
}
