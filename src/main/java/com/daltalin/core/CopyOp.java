package com.daltalin.core;

import java.io.File;

/** Copies a file; one directly inside a "bin" directory is made executable. */
public final class CopyOp extends InstallOp {
    public final File source;
    public final File destination;

    public CopyOp(File source, File destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override
    public File target() {
        return this.destination;
    }
}
