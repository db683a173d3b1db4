// Stand-in for kotlin.io.FileSystemException (thrown by File.copyTo) under a decompiled name.
package files;

import java.io.File;

public class FileOpException extends kotlin.io.FileSystemException {
    public FileOpException(String reason, File file, File other) {
        super(file, other, reason);
    }
}
