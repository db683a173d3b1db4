// Stand-in for androidx.core.net.UriKt (toFile) under a decompiled name.
package utils;

import android.net.Uri;
import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        String path = uri.getPath();
        if (path == null) throw new IllegalArgumentException("Uri path is null: " + uri);
        return new File(path);
    }
}
