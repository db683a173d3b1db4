package com.daltalin.core;

import java.util.List;

/**
 * An install in three phases: file operations, archives to unpack, then post-install scripts.
 * Its total size counts one unit per operation and script and one per archive entry.
 */
public final class InstallPlan extends ImportGroup {
    public final List<InstallOp> operations;
    public final List<InstallEntry> archives;
    public final List<PostInstallScript> postInstallScripts;

    public InstallPlan(List<InstallOp> operations, List<InstallEntry> archives, List<PostInstallScript> postInstallScripts) {
        super(postInstallScripts, operations, archives, count(operations, archives, postInstallScripts));
        this.operations = operations;
        this.archives = archives;
        this.postInstallScripts = postInstallScripts;
    }

    private static long count(List<InstallOp> operations, List<InstallEntry> archives, List<PostInstallScript> scripts) {
        long total = operations.size() + scripts.size();
        for (InstallEntry archive : archives) {
            total += archive.entryCount;
        }
        return total;
    }
}
