/*
 * Watches one path through Android's FileObserver and turns selected change events into calls of
 * the listener's onChange callback. The constructor hands the watched path to FileObserver. Once
 * startWatching has been called, onEvent receives a bit mask and a path relative to the watched
 * directory, or null when the event concerns the watched path itself. Each handled bit is tested
 * on its own, so a mask with several handled bits set runs onChange once for each of them.
 */
package app.files2;

import checks.Equality;
import functions.ActionCallback;
import watch.FileWatchListener;

import android.os.FileObserver;

import java.io.File;

public final class FileEventObserver extends FileObserver {
   public final FileWatchListener listener;
   public final File watchedFile;

   public FileEventObserver(FileWatchListener listener, File watchedFile) {
      super(watchedFile.getPath());
      this.listener = listener;
      this.watchedFile = watchedFile;
   }

   // Writes, creations, deletions and moves notify the listener; access, attribute and open events do not.
   @Override
   public void onEvent(int event, String path) {
      File file;
      if (path != null) {
         File directory = this.watchedFile;
         // A child path is joined with a slash, so for a watched directory dir and the path a.txt
         // the file is dir/a.txt.
         file = new File(directory.getPath() + "/" + path);
      } else {
         file = this.watchedFile;
      }

      if ((event & 1) != 0) {
         Equality.checkParameter("file", file);
      }

      if ((event & 4) != 0) {
         Equality.checkParameter("file", file);
      }

      if ((event & 16) != 0) {
         Equality.checkParameter("file", file);
      }

      if ((event & 8) != 0) {
         Equality.checkParameter("file", file);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 256) != 0) {
         Equality.checkParameter("file", file);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 512) != 0) {
         Equality.checkParameter("file", file);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 1024) != 0) {
         // The 1024 and 2048 bits are FileObserver's DELETE_SELF and MOVE_SELF, which concern the
         // watched path itself, so the check uses watchedFile rather than the joined path.
         Equality.checkParameter("file", this.watchedFile);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 2) != 0) {
         Equality.checkParameter("file", file);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 64) != 0) {
         Equality.checkParameter("file", file);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 128) != 0) {
         Equality.checkParameter("file", file);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 2048) != 0) {
         Equality.checkParameter("file", this.watchedFile);
         ((ActionCallback) listener.onChange).run();
      }

      if ((event & 32) != 0) {
         Equality.checkParameter("file", file);
      }

   }
}
