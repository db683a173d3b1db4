package com.daltalin.core;

import java.io.File;

/** One file operation of an install; target() is the file it makes. */
public abstract class InstallOp {
    public abstract File target();
}
