package com.daltalin.core;

import java.util.List;

/** The parts of an install with their total size, which the progress is measured against. */
public class ImportGroup {
    public final List executables;
    public final List libraries;
    public final List data;
    public final long totalSize;

    public ImportGroup(List executables, List libraries, List data, long totalSize) {
        this.executables = executables;
        this.libraries = libraries;
        this.data = data;
        this.totalSize = totalSize;
    }
}
