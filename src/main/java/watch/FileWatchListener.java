package watch;

import kotlin.jvm.functions.Function0;

/**
 * What a FileEventObserver tells when the watched path changes.
 */
public final class FileWatchListener {
   public final Function0 onChange;

   public FileWatchListener(Function0 onChange) {
      this.onChange = onChange;
   }
}
