package com.daltalin.core;

/** An archive shipped in the app's assets. */
public final class AssetArchive extends InstallEntry {
    public final String assetPath;

    public AssetArchive(String assetPath, long entryCount) {
        super(entryCount);
        this.assetPath = assetPath;
    }
}
