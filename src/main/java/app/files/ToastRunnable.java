/*
 * Runnable that shows a long toast from the worker's app context, choosing one of two string
 * resources according to isDelete.
 */
package app.files;

import android.widget.Toast;

import com.daltalin.util.android.FileOperationWorker;

public final class ToastRunnable implements Runnable {
    public final boolean isDelete;
    public final FileOperationWorker worker;

    public ToastRunnable(boolean isDelete, FileOperationWorker worker) {
        this.isDelete = isDelete;
        this.worker = worker;
    }

    @Override
    public final void run() {
        // The third argument, 1, is Toast.LENGTH_LONG.
        Toast.makeText(
            worker.appContext,
            isDelete ? 2131886526 : 2131886329,
            1
        ).show();
    }
}
