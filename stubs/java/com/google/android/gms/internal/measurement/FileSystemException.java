// Stand-in for kotlin.io.FileSystemException under a decompiled (merged) name.
package com.google.android.gms.internal.measurement;

public class FileSystemException extends files.FileOpException {
    public FileSystemException(String reason, java.io.File file, java.io.File other) {
        super(reason, file, other);
    }
}
