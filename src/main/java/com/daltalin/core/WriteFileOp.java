package com.daltalin.core;

import java.io.File;

/** A link whose target path is the text of a source file. */
public final class WriteFileOp extends InstallOp {
    public final File link;
    public final File source;

    public WriteFileOp(File link, File source) {
        this.link = link;
        this.source = source;
    }

    @Override
    public File target() {
        return this.link;
    }
}
