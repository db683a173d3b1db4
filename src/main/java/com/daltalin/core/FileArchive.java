package com.daltalin.core;

import java.io.File;

/** An archive shipped as a file. */
public final class FileArchive extends InstallEntry {
    public final File file;

    public FileArchive(File file, long entryCount) {
        super(entryCount);
        this.file = file;
    }
}
