package filetree;

import java.io.File;

/**
 * A root the file browser offers: a storage volume or a project's base directory.
 */
public final class RootEntry {
   public final File file;
   public final String name;

   public RootEntry(File file, String name) {
      this.file = file;
      this.name = name;
   }
}
