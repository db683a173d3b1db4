/*
 * Static shortcuts. Two methods turn a File into a FileNode through FileNodeFactory with the same
 * call, and one returns the SharedPreferences that the prefs package's helper gives for a Context.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import app.files2.FileNode;
import nodes.FileNodeFactory;

import java.io.File;

public final class PrefsHelper {
   public static final FileNode toFileNode(File file) {
      return FileNodeFactory.toFileNode(file);
   }

   public static final FileNode fileNodeOf(File file) {
      return FileNodeFactory.toFileNode(file);
   }

   public static final SharedPreferences getSharedPreferences(Context context) {
      return prefs.PrefsHelper.getPreferences(context);
   }
}
