// Stand-in for kotlin.io.FilesKt under a hand-given name.
package fileio;

import java.io.File;
import kotlin.text.Charsets;

public class FilesKt {
    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static String getExtension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void write(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
