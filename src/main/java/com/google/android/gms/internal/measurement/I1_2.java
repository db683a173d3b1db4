package com.google.android.gms.internal.measurement;

import app.browser.FileBrowserModel;
import app.files2.FileEntry;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The repository of a file browser starting at node, under the names its Kotlin callers read:
 * b is the model, c the scope.
 */
public final class I1_2 extends FilesRepository {
   public final Object b;
   public final Object c;

   public I1_2(FileEntry node, Function1 onOpen) {
      super(CoroutineScopeKt.MainScope(), new FileBrowserModel(node, onOpen));
      this.b = this.listState;
      this.c = this.scope;
   }

   /** The shared instance ViewDefaults keeps under this name, with no model; nothing reads it. */
   public I1_2(int kind) {
      super(null, null);
      this.b = null;
      this.c = null;
   }
}
