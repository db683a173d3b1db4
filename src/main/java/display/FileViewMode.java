package display;

/**
 * How a folder's entries are shown; key is what the show_files_as preference stores.
 */
public enum FileViewMode {
   ICONS("icons"),
   LIST("list"),
   TREE("tree");

   public final String key;

   FileViewMode(String key) {
      this.key = key;
   }
}
