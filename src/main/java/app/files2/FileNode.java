/*
 * Represents a file-system entry as a fixed snapshot of name, path, size, modification time and
 * directory flag, plus a mutable File that later operations read through getFile. getChildren and
 * getParent build further nodes from the live file system with FileNodeFactory, while the
 * accessors only return the snapshot values. equals and hashCode use the five snapshot fields and
 * ignore file, so two nodes for the same path compare unequal once size or time differs.
 */
package app.files2;

import checks.Equality;
import collections.EmptyItems;
import hashing.HashCombiner;
import nodes.FileNodeFactory;
import util.HashingUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;

public final class FileNode extends browser.FileEntry {
   /**
    * Stays null until it is assigned after construction, and getFile will not return it while it
    * is null, so it must be set before getChildren, openStream or getParent is called.
    */
   public File file;
   public final String name;
   public final String path;
   public final long size;
   public final long lastModified;
   public final boolean isDirectory;

   public FileNode(long size, long lastModified, String name, String path, boolean isDirectory) {
      this.name = name;
      this.path = path;
      this.size = size;
      this.lastModified = lastModified;
      this.isDirectory = isDirectory;
   }

   @Override
   public Object getChildren() {
      Object children = EmptyItems.INSTANCE;
      // A node that is not a directory returns the empty placeholder without touching the file
      // system.
      if (!this.isDirectory) {
         return children;
      }

      File[] files = this.getFile().listFiles();
      // listFiles gives null when the directory can't be listed, and then the empty placeholder is
      // returned as well.
      if (files != null) {
         ArrayList nodes = new ArrayList(files.length);
         for (File child : files) {
            nodes.add(FileNodeFactory.toFileNode(child));
         }

         // Keeps the first entry of each name.
         HashSet names = new HashSet();
         ArrayList distinct = new ArrayList();
         for (Object node : nodes) {
            // Set.add returns false for a name already seen, so for the entries a, b, a only the
            // first a and b survive, in listing order.
            if (names.add(((FileNode)node).name)) {
               distinct.add(node);
            }
         }

         children = distinct;
      }

      return children;
   }

   @Override
   public InputStream openStream() {
      try {
         return new FileInputStream(this.getFile());
      } catch (Throwable thrown) {
         // FileNotFoundException and any other failure leave the method unchecked through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long getLastModified() {
      return this.lastModified;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public String getPath() {
      return this.path;
   }

   @Override
   public long getSize() {
      return this.size;
   }

   @Override
   public boolean isDirectory() {
      return this.isDirectory;
   }

   @Override
   public FileEntry getParent() {
      File parentFile = this.getFile().getParentFile();
      FileEntry parent;
      if (parentFile != null) {
         // A fresh node is built on every call, and at a root, where getParentFile is null, the
         // parent is null.
         parent = FileNodeFactory.toFileNode(parentFile);
      } else {
         parent = null;
      }

      return parent;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileNode)) {
         return false;
      } else {
         FileNode node = (FileNode)other;
         if (!Equality.areEqual(this.name, node.name)) {
            return false;
         } else if (!Equality.areEqual(this.path, node.path)) {
            return false;
         } else if (this.size != node.size) {
            return false;
         } else if (this.lastModified != node.lastModified) {
            return false;
         } else {
            return this.isDirectory == node.isDirectory;
         }
      }
   }

   public int hashCode() {
      // Mixes the same five fields that equals compares, so equal nodes hash equally.
      int hash = HashCombiner.mixString(this.name.hashCode() * 31, 31, this.path);
      hash = HashingUtils.mixLong(this.size, hash, 31);
      hash = HashingUtils.mixLong(this.lastModified, hash, 31);
      return Boolean.hashCode(this.isDirectory) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FileNode(name=");
      builder = builder.append(this.name).append(", path=");
      builder = builder.append(this.path).append(", size=");
      builder = builder.append(this.size).append(", lastModified=");
      builder = builder.append(this.lastModified).append(", isDirectory=");
      return HashingUtils.appendFlagAndClose(builder, this.isDirectory, ')');
   }

   public final File getFile() {
      File file = this.file;
      if (file == null) {
         Equality.throwUninitialized("file");
         throw null;
      }
      return file;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the erased T checks nothing at run time, and the declared return type lets
      // callers write throw sneakyThrow(...) so the compiler sees the branch end.
      throw (T) thrown;
   }
}
