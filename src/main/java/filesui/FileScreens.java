package filesui;

import app.files2.FilesViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Helpers of the file browser's screens.
 */
public final class FileScreens {
   /**
    * The selected paths as files, in the order they were selected.
    */
   public static final ArrayList selectedFiles(FilesViewModel viewModel) {
      ArrayList files = new ArrayList();
      for (String path : viewModel.selectedPaths) {
         files.add(new File(path));
      }
      return files;
   }
}
