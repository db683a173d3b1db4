/*
 * Install step for a link to target; target() returns the link's own path, not the target field.
 */
package com.daltalin.core;

import java.io.File;

/** Links to an installed file. */
public final class SymlinkOp extends InstallOp {
    public final File link;
    public final File target;

    public SymlinkOp(File link, File target) {
        this.link = link;
        this.target = target;
    }

    @Override
    public File target() {
        return this.link;
    }
}
