// Stand-in for an R8-merged class under its decompiled name: i = kotlin.text.StringsKt.substringAfterLast('.'),
// w = androidx.core.net.UriKt.toFile (an AAR, so written here on android.net.Uri).
package o7;

import android.net.Uri;
import java.io.File;

public final class B_2 {
    public static String i(String name) {
        return kotlin.text.StringsKt.substringAfterLast(name, '.', name);
    }

    public static File w(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri path is null: " + uri);
        }
        return new File(path);
    }
}
