/*
 * Holds the callback to run on a change and, when given a file, a FileEventObserver built on that
 * file with this listener.
 */
package watch;

import app.files2.FileEventObserver;
import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * What a FileEventObserver tells when the watched path changes.
 */
public final class FileWatchListener {
   public final Function0 onChange;
   public FileEventObserver observer;
   public boolean started;

   public FileWatchListener(Function0 onChange) {
      this.onChange = onChange;
   }

   public FileWatchListener(Function0 onChange, File file) {
      this(onChange);
      this.observer = new FileEventObserver(this, file);
   }
}
