/*
 * Two helpers for the file browser. listItem puts a list row's four slot contents into one lambda
 * and passes it, with the modifier and the click and long-click handlers, to a node named
 * ListItem. loadStorages asks the system for the storage volumes and turns each one that has a
 * directory into a StorageInfo with its label and a StorageType.
 */
package listitems;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.files2.StorageInfo;
import app.files2.StorageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The file list's row and the storage volumes the browser offers as roots.
 */
public final class FileUi {
   public static final void listItem(Object headline, Modifier modifier, Object leading, Object supporting, Object trailing, Object onClick, Object onLongClick, Composer composer, int changed, int defaults) {
      // The slots are emitted in this fixed order, leading, headline, supporting, trailing,
      // whatever order the parameters come in.
      Function2<Composer, Integer, Unit> parts = (c, ch) -> {
         S.j1_2.content(leading, null, c);
         S.j1_2.content(headline, null, c);
         S.j1_2.content(supporting, null, c);
         S.j1_2.content(trailing, null, c);
         return Unit.INSTANCE;
      };
      S.j1_2.node(composer, "ListItem", null, modifier, onClick, onLongClick, true, parts, null);
   }

   /**
    * Mounted volumes with a directory: the primary one is internal storage, removable ones SD cards.
    */
   public static final List loadStorages(Context context) {
      ArrayList storages = new ArrayList();
      // StorageVolume.getDirectory only exists from API 30, so older systems list just the
      // external storage directory, always as internal storage.
      if (Build.VERSION.SDK_INT < 30) {
         storages.add(new StorageInfo(Environment.getExternalStorageDirectory(), "Internal storage", StorageType.INTERNAL));
         return storages;
      }
      for (StorageVolume volume : context.getSystemService(StorageManager.class).getStorageVolumes()) {
         File dir = volume.getDirectory();
         // A volume without a directory, such as one that is not mounted, is skipped.
         if (dir != null) {
            // Primary is checked first: a primary volume that is also removable still counts as
            // INTERNAL, and a volume that is neither is UNKNOWN.
            StorageType type = volume.isPrimary() ? StorageType.INTERNAL : volume.isRemovable() ? StorageType.SD_CARD : StorageType.UNKNOWN;
            storages.add(new StorageInfo(dir, volume.getDescription(context), type));
         }
      }
      return storages;
   }
}
