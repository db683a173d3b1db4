package nodes;

import app.files2.FileNode;

import java.io.File;

/**
 * Snapshots a java.io.File into a FileNode that keeps the file for later listing and opening.
 */
public final class FileNodeFactory {
   public static final FileNode toFileNode(File file) {
      FileNode node = new FileNode(file.length(), file.lastModified(), file.getName(), file.getAbsolutePath(), file.isDirectory());
      node.file = file;
      return node;
   }
}
