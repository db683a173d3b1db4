/*
 * The worker's input names a tracking file. doWork runs the operation through FileOperationAction
 * and returns success. Any Throwable becomes a failure plus a toast, chosen by whether the tracked
 * operation is a delete. DeleteTempFileAction runs at the end in every case. The tracking file and
 * its parsed state are each read at most once per worker, and only when first needed.
 */
package com.daltalin.util.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.files.DeleteTempFileAction;
import app.files.FileOperationAction;
import app.files.FileOperationType;
import app.files.ToastRunnable;
import app.files2.OperationState;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs a copy, move or delete in the background. The operation comes from the file named in the
 * input data, which is deleted when the work ends; a failure shows a toast.
 */
public final class FileOperationWorker extends CoroutineWorker {
   public static final String KEY_FILE = "com.daltalin.util.android.FileOperationWorker.key.file";
   public final Context appContext;
   public final Lazy trackingFile;
   private OperationState operationState;

   public FileOperationWorker(Context appContext, WorkerParameters params) {
      super(appContext, params);
      this.appContext = appContext;
      // Lazy, so the input data is read on first use rather than during construction.
      this.trackingFile = LazyKt.lazy(() -> new File(getInputData().getString(KEY_FILE)));
   }

   public final OperationState getOperationState() {
      // Cached: the tracking file is parsed only on the first call.
      if (this.operationState == null) {
         this.operationState = OperationState.read((File) this.trackingFile.getValue());
      }
      return this.operationState;
   }

   @Override
   public final Object doWork(Continuation continuation) {
      try {
         new FileOperationAction(this, null).invokeSuspend(Unit.INSTANCE);
         return Result.success();
      } catch (Throwable thrown) {
         thrown.printStackTrace();
         boolean isDelete = getOperationState().operation == FileOperationType.DELETE;
         // Posted to the main looper so the toast is shown from the main thread, not from the
         // worker's.
         new Handler(Looper.getMainLooper()).post(new ToastRunnable(isDelete, this));
         return Result.failure();
      } finally {
         new DeleteTempFileAction(this, null).invokeSuspend(Unit.INSTANCE);
      }
   }
}
