// Stand-in for kotlin.io.FilesKt under a hand-given name.
package fileio;

public class FileText extends fileio.FilesKt {
}
