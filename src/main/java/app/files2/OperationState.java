/*
 * Describes one copy or move of several files and counts the entries it has handled. start
 * serializes the operation into a temporary text file in the cache directory and enqueues a
 * FileOperationWorker whose only input is that file's path. read rebuilds an OperationState from
 * such a file. copy and move each handle one source and add to processedCount, so calls over
 * several sources accumulate.
 */
package app.files2;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.files.FileOperationType;

import com.daltalin.util.android.FileOperationWorker;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * One file operation and its progress. start writes it to a file that FileOperationWorker reads
 * back, so the file list is not bound by the size limit of a work request's data.
 */
public final class OperationState {
   public final FileOperationType operation;
   public final File[] files;
   public final File destination;
   public int totalCount;
   public long totalBytes;
   public int processedCount;

   public OperationState(FileOperationType operation, File[] files, File destination) {
      this.operation = operation;
      this.files = files;
      this.destination = destination;
   }

   public final void start(Context context) {
      try {
         File file = File.createTempFile("operation", ".txt", context.getCacheDir());
         StringBuilder text = new StringBuilder(this.operation.name()).append('\n');
         text.append(this.destination == null ? "" : this.destination.getPath()).append('\n');
         for (File source : this.files) {
            text.append(source.getPath()).append('\n');
         }
         Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
         Data input = new Data.Builder().putString(FileOperationWorker.KEY_FILE, file.getPath()).build();
         WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(FileOperationWorker.class).setInputData(input).build());
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   public static final OperationState read(File file) {
      try {
         List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
         // Everything after the two header lines is a source, so four lines give two files and two
         // lines give an empty array.
         File[] files = new File[lines.size() - 2];
         for (int i = 0; i < files.length; i++) {
            files[i] = new File(lines.get(i + 2));
         }
         String destination = lines.get(1);
         // An empty second line, which start writes for a null destination, turns back into null
         // here.
         return new OperationState(FileOperationType.valueOf(lines.get(0)), files, destination.isEmpty() ? null : new File(destination));
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Copies source into directory, walking the whole tree first so that a copy into the source
    * itself ends. An existing target is not overwritten.
    */
   public final void copy(File source, File directory) {
      File target = new File(directory, source.getName());
      if (target.exists()) {
         throw new UncheckedIOException(new FileAlreadyExistsException(target.getPath()));
      }
      ArrayList<File> entries = new ArrayList<>();
      // walk lists each directory before its contents, so mkdirs has created a folder before any
      // file is copied into it.
      walk(source, entries);
      String root = source.getPath();
      for (File entry : entries) {
         // Each entry's path starts with the source path, so the suffix after it is rebased onto
         // target. Source /x/src, entry /x/src/sub/f and directory /y give /y/src/sub/f. A
         // plain-file source has an empty suffix and maps to target itself.
         File copy = new File(target.getPath() + entry.getPath().substring(root.length()));
         if (entry.isDirectory()) {
            copy.mkdirs();
         } else {
            try {
               Files.copy(entry.toPath(), copy.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
            } catch (IOException e) {
               throw new UncheckedIOException(e);
            }
         }
         this.processedCount++;
      }
   }

   /**
    * Renames source into directory, or copies it and deletes the original when a rename fails.
    */
   public final void move(File source, File directory) {
      File target = new File(directory, source.getName());
      if (target.exists()) {
         throw new UncheckedIOException(new FileAlreadyExistsException(target.getPath()));
      }
      if (source.renameTo(target)) {
         ArrayList<File> entries = new ArrayList<>();
         walk(target, entries);
         // A successful rename copies nothing entry by entry, so the moved tree is walked only to
         // count it.
         this.processedCount += entries.size();
      } else {
         // A failed rename falls back to copy, which would nest the tree inside itself.
         // Path.startsWith compares whole name elements, so /a/b/a counts as inside /a while /ab
         // does not.
         if (target.toPath().toAbsolutePath().normalize().startsWith(source.toPath().toAbsolutePath().normalize())) {
            throw new UncheckedIOException(new IOException("Cannot move a folder into itself: " + target.getPath()));
         }
         copy(source, directory);
         kotlin.io.FilesKt.deleteRecursively(source);
      }
   }

   /**
    * listFiles gives null for a plain file or an unreadable directory, so such an entry is
    * recorded as a leaf.
    */
   private static void walk(File file, List<File> entries) {
      entries.add(file);
      File[] children = file.listFiles();
      if (children != null) {
         for (File child : children) {
            walk(child, entries);
         }
      }
   }
}
