// Stand-in for kotlin.io.FilesKt under a hand-given name.
package files;

public class FileUtils extends fileio.FilesKt {
}
