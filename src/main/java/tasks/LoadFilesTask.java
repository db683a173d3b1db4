/*
 * A coroutine step that asks the repository's FileBrowserModel to load the current folder, passing
 * force on. RepositoryTask handles the launch and finds the model.
 */
package tasks;

import app.browser.FileBrowserModel;

import com.google.android.gms.internal.measurement.FilesRepository;

import kotlin.coroutines.Continuation;

/**
 * Lists the current folder; one listed already only when force is set.
 */
public final class LoadFilesTask extends RepositoryTask {
   public final boolean force;

   public LoadFilesTask(FilesRepository repository, boolean force, Continuation continuation) {
      super(repository, continuation);
      this.force = force;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, Continuation continuation) {
      // Each start copies repository and force into a fresh task bound to the new continuation, so
      // the flag is kept.
      return new LoadFilesTask(this.repository, this.force, continuation);
   }

   @Override
   protected final void run(FileBrowserModel model) {
      // With force false, the model may keep a folder it has already listed.
      model.load(this.force);
   }
}
