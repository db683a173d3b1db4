package com.daltalin.core;

/** A zip archive of an install, with the number of entries it is expected to hold. */
public abstract class InstallEntry {
    public final long entryCount;

    protected InstallEntry(long entryCount) {
        this.entryCount = entryCount;
    }
}
