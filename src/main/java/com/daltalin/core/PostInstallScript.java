package com.daltalin.core;

import java.io.File;

/** A script run after the files and archives are in place. */
public final class PostInstallScript {
    public final String name;
    public final File file;

    public PostInstallScript(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
