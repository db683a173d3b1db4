package app.pickers;

import app.filemanager.groups.FileCallbackItem;
import app.filemanager.groups.FileManagerPlugin;
import app.files2.SelectSingleFileMode;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class IndexReader {
   /**
    * Asks the file manager to let the user pick one file; onConfirm gets it, or null when the
    * pick is cancelled. Bits 4 and 5 of defaults leave file and onSelect unset.
    */
   public static final void showFilePicker(CoreContext context, SelectSingleFileMode mode, String name, String description, File file, Function1 onSelect, Function1 onConfirm, int defaults) {
      B7.c_2 select = (defaults & 32) != 0 || onSelect == null ? null : onSelect::invoke;
      FileCallbackItem item = new FileCallbackItem(mode, name, description, (defaults & 16) != 0 ? null : file, select, onConfirm::invoke);
      ((FileManagerPlugin) context.getServiceManager().get(FileManagerPlugin.class)).contentHolder.add(item);
   }
}
