/*
 * Base of the file browser's coroutine steps. invoke builds a fresh copy through create and runs
 * invokeSuspend on it straight away. invokeSuspend rethrows a failed resume result, casts the
 * repository's listState to FileBrowserModel, and hands it to the subclass's run.
 */
package tasks;

import app.browser.FileBrowserModel;

import com.google.android.gms.internal.measurement.FilesRepository;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import results.ResultChecks;

/**
 * A step a file browser launches on its repository's scope; it runs at once, on that scope.
 */
public abstract class RepositoryTask extends SuspendLambda implements AsyncFunction {
   public final FilesRepository repository;

   protected RepositoryTask(FilesRepository repository, Continuation continuation) {
      // Arity 2 matches invoke, which takes a scope and a continuation.
      super(2, continuation);
      this.repository = repository;
   }

   protected abstract void run(FileBrowserModel model);

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RepositoryTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      // listState must hold a FileBrowserModel, or this cast throws ClassCastException.
      run((FileBrowserModel) this.repository.listState);
      return kotlin.Unit.INSTANCE;
   }
}
