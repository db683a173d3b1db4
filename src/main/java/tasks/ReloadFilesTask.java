/*
 * The same coroutine step as LoadFilesTask, except that it always passes true to load, so the
 * current folder is listed again.
 */
package tasks;

import app.browser.FileBrowserModel;

import com.google.android.gms.internal.measurement.FilesRepository;

import kotlin.coroutines.Continuation;

/**
 * Lists the current folder again, so that changes made outside show.
 */
public final class ReloadFilesTask extends RepositoryTask {
   public ReloadFilesTask(FilesRepository repository, Continuation continuation) {
      super(repository, continuation);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, Continuation continuation) {
      // Copies only the repository, since this task has no flag to carry.
      return new ReloadFilesTask(this.repository, continuation);
   }

   @Override
   protected final void run(FileBrowserModel model) {
      model.load(true);
   }
}
