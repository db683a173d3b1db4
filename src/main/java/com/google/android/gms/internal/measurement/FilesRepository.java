package com.google.android.gms.internal.measurement;

/**
 * A file browser's model (listState) and the scope its loading tasks run in.
 */
public class FilesRepository {
   public final coroutines.CoroutineScope.Any scope;
   public final Object listState;

   public FilesRepository(kotlinx.coroutines.CoroutineScope scope, Object listState) {
      this.scope = coroutines.CoroutineScope.of(scope);
      this.listState = listState;
   }
}
