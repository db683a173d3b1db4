// Stand-in for kotlin.io.FilesKt under its decompiled name (t = writeText, q = extension).
package y7;

import java.io.File;

public final class i_2 {
    public static String q(File file) {
        return fileio.FilesKt.getExtension(file);
    }

    public static void t(File file, String text) {
        fileio.FilesKt.write(file, text);
    }
}
