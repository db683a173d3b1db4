package tasks;

import app.browser.FileBrowserModel;
import app.files2.FileEntry;

import com.google.android.gms.internal.measurement.FilesRepository;

import kotlin.coroutines.Continuation;

/**
 * Opens node: a folder becomes the one shown, a file goes to the browser's open callback.
 */
public final class SelectNodeTask extends RepositoryTask {
   public final FileEntry node;

   public SelectNodeTask(FilesRepository repository, FileEntry node, Continuation continuation) {
      super(repository, continuation);
      this.node = node;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, Continuation continuation) {
      return new SelectNodeTask(this.repository, this.node, continuation);
   }

   @Override
   protected final void run(FileBrowserModel model) {
      model.select(this.node);
   }
}
