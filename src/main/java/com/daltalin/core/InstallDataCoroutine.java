/*
 * Applies an install plan in up to three phases. The first runs file operations (symlinks, copies
 * and links read from files), the second extracts zip archives below the package root, and the
 * last runs the plan's scripts plus any *.alif.postinstall files found in that root. runOperations
 * and extractArchives enable the first two phases; scripts run if either is enabled. Each
 * operation, archive entry and plan script adds progress through SetupUtils.updateProgress on a
 * shared scope, while a Telemetry job started at the beginning runs alongside the work. Checked
 * exceptions escape unchanged through sneakyThrow.
 */
package com.daltalin.core;

import android.content.Context;
import android.system.Os;
import android.util.Log;

import com.google.android.gms.internal.measurement.FileSystemException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import collections.EmptyList;
import continuations.Continuation;
import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineScope;
import coroutines.Deferred;
import errors.UnknownFileTypeException;
import files.FileOpException;
import files.FileUtils;
import functions.AsyncFunction;
import intrinsics.Intrinsics;
import intrinsics.Scope;
import kotlin.Unit;
import progress.ProgressTracker;
import app.setup.SetupUtils;
import app.recycler.util.RecyclerViewUtils;
import streams.Closeables;
import streams.Streams;
import suspend.SuspendLambda;
import app.util2.AppUtils;
import text.Encodings;
import app.text.search.StringUtils;
import app.text.search.TextKt;

/**
 * A two-argument suspend lambda: create binds a coroutine scope, and invoke runs the whole install
 * in one invokeSuspend pass that blocks on file I/O and process waits.
 */
public final class InstallDataCoroutine extends SuspendLambda implements AsyncFunction {
    /**
     * create sets this to the scope it is given; invokeSuspend launches the progress job in it, so
     * it must be set before running.
     */
    public Object coroutineScope;
    /**
     * Enables the operations phase; scripts run if this flag or extractArchives is true.
     */
    public final boolean runOperations;
    public final InstallPlan installPlan;
    public final boolean extractArchives;
    public final Context context;
    public final PackageEnvironment packageEnvironment;
    public final ProgressTracker progressTracker;
    /**
     * Shared counting scope passed to every SetupUtils.updateProgress call.
     */
    public final Scope progressCount;

    public InstallDataCoroutine(boolean z, InstallPlan installPlan, boolean z2, Context context, PackageEnvironment packageEnvironment, ProgressTracker progressTracker, Scope scope, Continuation continuation) {
        super(2, continuation);
        this.runOperations = z;
        this.installPlan = installPlan;
        this.extractArchives = z2;
        this.context = context;
        this.packageEnvironment = packageEnvironment;
        this.progressTracker = progressTracker;
        this.progressCount = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            RecyclerViewUtils.throwOnFailure(obj);
            // Starts a Telemetry job over the plan and tracker alongside the work; it is cancelled
            // at the end of the try block.
            Deferred progressJob = CoroutineBuildersKt.async$default((CoroutineScope) this.coroutineScope, null, null, new Telemetry(this.installPlan, this.progressTracker, null), 3);
            boolean z = this.runOperations;
            InstallPlan installPlan = this.installPlan;
            Scope scope = this.progressCount;
            if (z) {
                // First pass deletes every target, so no operation meets a leftover from an
                // earlier install; File.delete removes only files, links and empty directories.
                Iterator<InstallOp> it = installPlan.operations.iterator();
                while (it.hasNext()) {
                    it.next().target().delete();
                }
                // Second pass applies each operation in plan order and counts it as one progress
                // unit.
                for (InstallOp next : installPlan.operations) {
                    if (next instanceof SymlinkOp) {
                        SymlinkOp symlinkOp = (SymlinkOp) next;
                        File file = symlinkOp.link;
                        // The target is canonicalised, so the link stores a resolved absolute
                        // path; the old link is deleted just before Os.symlink, which fails if the
                        // path already exists.
                        File canonicalFile = symlinkOp.target.getCanonicalFile();
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        file.delete();
                        Os.symlink(canonicalFile.getPath(), file.getPath());
                    } else if (next instanceof CopyOp) {
                        CopyOp copyOp = (CopyOp) next;
                        File parentFile2 = copyOp.destination.getParentFile();
                        if (parentFile2 != null) {
                            parentFile2.mkdirs();
                        }
                        File file2 = copyOp.source;
                        Intrinsics.checkNotNullParameter("<this>", file2);
                        File file3 = copyOp.destination;
                        // Copy rules: a missing source or an existing destination throws; a
                        // directory source only creates the destination directory, without its
                        // contents; a regular file is copied with an 8 KB buffer.
                        if (!file2.exists()) {
                            throw new FileOpException("The source file doesn't exist.", file2, (File) null);
                        } else if (file3.exists()) {
                            throw new FileOpException("The destination file already exists.", file2, file3);
                        } else if (file2.isDirectory()) {
                            if (!file3.mkdirs()) {
                                throw new FileSystemException("Failed to create target directory.", file2, file3);
                            }
                        } else {
                            File parentFile3 = file3.getParentFile();
                            if (parentFile3 != null) {
                                parentFile3.mkdirs();
                            }
                            FileInputStream fileInputStream = new FileInputStream(file2);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                try {
                                    // Each stream is closed whether the copy succeeds or throws.
                                    Streams.copyTo(fileInputStream, fileOutputStream, 8192);
                                } catch (Throwable th) {
                                    Closeables.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                Closeables.closeFinally(fileOutputStream, (Throwable) null);
                            } catch (Throwable th2) {
                                Closeables.closeFinally(fileInputStream, th2);
                                throw th2;
                            }
                            Closeables.closeFinally(fileInputStream, (Throwable) null);
                        }
                        File parentFile4 = file3.getParentFile();
                        String name = parentFile4 != null ? parentFile4.getName() : null;
                        // Files copied into a directory named bin are made executable.
                        if (Intrinsics.areEqual((Object) name, (Object) "bin")) {
                            file3.setExecutable(true);
                        }
                    } else if (next instanceof WriteFileOp) {
                        WriteFileOp writeFileOp = (WriteFileOp) next;
                        // The source file's text is passed to SetupUtils.createSymlink as the link
                        // target at the link path.
                        SetupUtils.createSymlink(writeFileOp.link, FileUtils.readText(writeFileOp.source));
                    } else {
                        // Any other operation type stops the install.
                        throw new UnknownFileTypeException();
                    }
                    SetupUtils.updateProgress(scope, this.progressTracker, installPlan, 1L);
                }
            }
            boolean z2 = this.extractArchives;
            Context context = this.context;
            PackageEnvironment packageEnvironment = this.packageEnvironment;
            if (z2) {
                // Each archive is read from a file or from the app's assets, extracted below
                // packageEnvironment.root, and counted against its declared entryCount.
                Iterator<InstallEntry> it2 = installPlan.archives.iterator();
                while (it2.hasNext()) {
                    InstallEntry next2 = it2.next();
                    InputStream open;
                    if (next2 instanceof FileArchive) {
                        open = new FileInputStream(((FileArchive) next2).file);
                    } else {
                        if (!(next2 instanceof AssetArchive)) {
                            throw new UnknownFileTypeException();
                        }
                        open = context.getAssets().open(((AssetArchive) next2).assetPath);
                    }
                    Intrinsics.checkNotNull(open);
                    long j = next2.entryCount;
                    long currentTimeMillis = AppUtils.currentTimeMillis();
                    // Reuses the stream if it is already buffered; otherwise it wraps the stream
                    // in an 8 KB buffer.
                    ZipInputStream zipInputStream = new ZipInputStream(open instanceof BufferedInputStream ? (BufferedInputStream) open : new BufferedInputStream(open, 8192));
                    long j2 = 0;
                    try {
                        while (true) {
                            ZipEntry nextEntry = zipInputStream.getNextEntry();
                            if (nextEntry == null) {
                                break;
                            }
                            String name2 = nextEntry.getName();
                            if (nextEntry.isDirectory()) {
                                // Directory entries are created with their parents; entryFile
                                // rejects names that contain a ".." segment.
                                entryFile(packageEnvironment.root, name2).mkdirs();
                            } else {
                                Intrinsics.checkNotNull(name2);
                                // Entries ending in .alif.link describe symlinks
                                if (StringUtils.endsWith(name2, ".alif.link", false)) {
                                    File file4 = entryFile(packageEnvironment.root, TextKt.removeSuffix(name2, ".alif.link"));
                                    // readBytes stops at the end of the current entry, because
                                    // ZipInputStream reports end of stream per entry; the UTF-8
                                    // text becomes the link target.
                                    byte[] readBytes = Streams.readBytes(zipInputStream);
                                    SetupUtils.createSymlink(file4, new String(readBytes, Encodings.UTF8));
                                } else {
                                    File file5 = entryFile(packageEnvironment.root, name2);
                                    File parentFile5 = file5.getParentFile();
                                    if (parentFile5 != null) {
                                        parentFile5.mkdirs();
                                    }
                                    // Deleting first means a symlink already at this path is
                                    // replaced rather than written through by FileOutputStream.
                                    file5.delete();
                                    FileOutputStream fileOutputStream2 = new FileOutputStream(file5);
                                    try {
                                        Streams.copyTo(zipInputStream, fileOutputStream2, 8192);
                                    } catch (Throwable th3) {
                                        Closeables.closeFinally(fileOutputStream2, th3);
                                        throw th3;
                                    }
                                    Closeables.closeFinally(fileOutputStream2, (Throwable) null);
                                    File parentFile6 = file5.getParentFile();
                                    String name3 = parentFile6 != null ? parentFile6.getName() : null;
                                    // Files placed in a directory named bin or lib are made
                                    // executable.
                                    if (Intrinsics.areEqual((Object) name3, (Object) "bin") || Intrinsics.areEqual((Object) name3, (Object) "lib")) {
                                        file5.setExecutable(true);
                                    }
                                }
                            }
                            j2++;
                            // Worked example: with entryCount 100, an archive of 110 entries
                            // reports only 100 units here, and one of 90 reports 90 here plus the
                            // missing 10 below, so a non-negative entryCount is always the
                            // archive's total.
                            if (j2 <= j) {
                                SetupUtils.updateProgress(scope, this.progressTracker, installPlan, 1L);
                            }
                        }
                    } catch (Throwable th4) {
                        Closeables.closeFinally(zipInputStream, th4);
                        throw th4;
                    }
                    Closeables.closeFinally(zipInputStream, (Throwable) null);
                    if (j2 < j) {
                        SetupUtils.updateProgress(scope, this.progressTracker, installPlan, j - j2);
                    }
                    // Timing and any count mismatch are only logged; a different entry count does
                    // not fail the install.
                    Log.i("com.daltalin.core.data", "Extracting data took " + (AppUtils.currentTimeMillis() - currentTimeMillis) + " ms");
                    long j3 = next2.entryCount;
                    if (j2 != j3) {
                        Log.i("com.daltalin.core.data", "The data had a different number of entries than expected " + j2 + " != " + j3);
                    }
                }
            }
            if (z || z2) {
                Iterator<PostInstallScript> it3 = installPlan.postInstallScripts.iterator();
                while (it3.hasNext()) {
                    PostInstallScript next3 = it3.next();
                    packageEnvironment.getClass();
                    // Each plan script runs with its file path as the command and is waited for; a
                    // non-zero exit aborts the install and puts the process output in the message.
                    Process process = packageEnvironment.startProcess(null, null, next3.file.getPath());
                    int waitFor = process.waitFor();
                    if (waitFor != 0) {
                        throw new IllegalStateException("Post install script " + next3.name + " failed with exit code " + waitFor + " : " + AppUtils.readProcessOutput(process));
                    }
                    SetupUtils.updateProgress(scope, this.progressTracker, installPlan, 1L);
                }
                // Scripts left in the root by the extracted data run once and are removed
                File[] listFiles = packageEnvironment.root.listFiles();
                List list;
                // listFiles returns null when the root is not a readable directory, and then no
                // root scripts run.
                if (listFiles != null) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    for (File file : listFiles) {
                        String name4 = file.getName();
                        Intrinsics.checkNotNullExpressionValue("getName(...)", name4);
                        if (StringUtils.endsWith(name4, ".alif.postinstall", false)) {
                            arrayList.add(file);
                        }
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    File file6 = (File) it4.next();
                    // Each matching file is made executable, run through proot, and deleted only
                    // after a zero exit; a failing script throws and stays on disk.
                    file6.setExecutable(true);
                    Process process2 = packageEnvironment.startProcess(null, null, "proot", file6.getPath());
                    int waitFor2 = process2.waitFor();
                    if (waitFor2 != 0) {
                        throw new IllegalStateException("Post install script " + file6.getPath() + " failed with exit code " + waitFor2 + " : " + AppUtils.readProcessOutput(process2));
                    }
                    file6.delete();
                }
            }
            // Reached once every enabled phase has finished; the progress job is then cancelled.
            progressJob.cancel(null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Resolves an archive entry name below the given root directory
    private static File entryFile(File root, String name) throws IOException {
        // Splits on '/' and rejects any segment equal to "..": "usr/bin/sh" becomes
        // root/usr/bin/sh, while "a/../b" and "../etc" throw IOException.
        for (String segment : name.split("/")) {
            if (segment.equals("..")) {
                throw new IOException("Archive entry is outside of the target directory: " + name);
            }
        }
        return new File(root, name);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original Throwable propagate unchanged; at the call
        // site T is inferred as RuntimeException, so invokeSuspend needs no throws clause.
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every setting into a fresh instance and binds the given scope, which
        // invokeSuspend needs for its async job.
        InstallDataCoroutine installDataCoroutine = new InstallDataCoroutine(this.runOperations, this.installPlan, this.extractArchives, this.context, this.packageEnvironment, this.progressTracker, this.progressCount, continuation);
        installDataCoroutine.coroutineScope = obj;
        return installDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallDataCoroutine installDataCoroutine = (InstallDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resume value; the body's own return value is
        // dropped and Unit is returned.
        installDataCoroutine.invokeSuspend(unit);
        return unit;
    }
}
