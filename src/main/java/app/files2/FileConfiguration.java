package app.files2;

import display.FileViewMode;

import java.util.List;

/**
 * How a file browser shows a folder. roots lists RootEntry items and is used only when
 * useDefaultRoots is false.
 */
public final class FileConfiguration {
   public final FileViewMode showFilesAs;
   public final List roots;
   public final SortField sortBy;
   public final SortOrder sortOrder;
   public final boolean showHiddenFiles;
   public final B7.c_2 itemMapper;
   public final boolean isShowFullPath;
   public final boolean useDefaultRoots;

   public FileConfiguration(FileViewMode showFilesAs, List roots, SortField sortBy, SortOrder sortOrder, boolean showHiddenFiles, B7.c_2 itemMapper, boolean isShowFullPath, boolean useDefaultRoots) {
      this.showFilesAs = showFilesAs;
      this.roots = roots;
      this.sortBy = sortBy;
      this.sortOrder = sortOrder;
      this.showHiddenFiles = showHiddenFiles;
      this.itemMapper = itemMapper;
      this.isShowFullPath = isShowFullPath;
      this.useDefaultRoots = useDefaultRoots;
   }

   /**
    * A copy where each field whose bit is clear in mask takes the given value; bits 4 and 6
    * always keep showHiddenFiles and isShowFullPath, and a clear bit 7 turns useDefaultRoots off.
    */
   public static FileConfiguration copy$default(FileConfiguration config, FileViewMode showFilesAs, List roots, SortField sortBy, SortOrder sortOrder, B7.c_2 itemMapper, int mask) {
      return new FileConfiguration((mask & 1) != 0 ? config.showFilesAs : showFilesAs, (mask & 2) != 0 ? config.roots : roots,
         (mask & 4) != 0 ? config.sortBy : sortBy, (mask & 8) != 0 ? config.sortOrder : sortOrder, config.showHiddenFiles,
         (mask & 32) != 0 ? config.itemMapper : itemMapper, config.isShowFullPath, (mask & 128) != 0 && config.useDefaultRoots);
   }
}
