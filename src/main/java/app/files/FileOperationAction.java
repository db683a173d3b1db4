/*
 * Suspend lambda that runs the worker's pending copy, move or delete over the files in its
 * OperationState. It first records totals in the state: for copy and move it walks every tree
 * top-down, counting entries and summing file sizes, while for delete it counts only the top-level
 * files. It then applies the operation to each top-level file in order. Any other operation type,
 * including RESTORE, throws UnsupportedOperationException.
 */
package app.files;

import app.files2.OperationState;
import app.recycler.util.RecyclerViewUtils;
import com.daltalin.util.android.FileOperationWorker;
import concurrency.CoroutineScope;
import kotlin.coroutines.Continuation;
import fileio.FileWalkDirection;
import fileio.FilesKt;
import functions.AsyncFunction;
import kotlin.Unit;
import runtime.Equality;
import sequences.FileWalkIterator;
import app.sequence.SpanSequence;
import suspending.SuspendLambda;

import java.io.File;

// ==================================================
// File operation action (copy, move, delete)
// ==================================================
public final class FileOperationAction extends SuspendLambda implements AsyncFunction {
    public final FileOperationWorker worker;

    public FileOperationAction(FileOperationWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public Continuation create(final Object obj, Continuation continuation) {
        return new FileOperationAction(worker, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FileOperationAction) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        
        final OperationState state = worker.getOperationState();
        int fileCount = 0;
        long totalSize = 0L;
        final FileOperationType operationType = state.operation;
        final File[] files = state.files;

        // Example: copying a folder that holds files of 3 and 5 bytes walks the folder and both
        // files, giving totalCount 3 and totalBytes 8. The directory is counted, but only regular
        // files add bytes.
        if (operationType != FileOperationType.DELETE) {
            for (final File file : files) {
                Equality.checkParameter("<this>", file);
                final SpanSequence creator = new SpanSequence(file, FileWalkDirection.TOP_DOWN);
                final FileWalkIterator iterator = new FileWalkIterator(creator);

                while (iterator.hasNext()) {
                    final File next = (File) iterator.next();
                    ++fileCount;
                    if (next.isFile()) {
                        totalSize += next.length();
                    }
                }
            }
            state.totalCount = fileCount;
            state.totalBytes = totalSize;
        } else {
            // Delete records no byte total, so totalBytes keeps whatever value the state already
            // had.
            state.totalCount = files.length;
        }

        switch (operationType) {
            case DELETE:
                for (final File fileToDelete : files) {
                    // A plain delete fails on non-empty directories, which then fall back to
                    // deleting their contents recursively.
                    if (!fileToDelete.delete()) {
                        FilesKt.deleteRecursively(fileToDelete);
                    }
                    // The count advances even when the recursive delete could not remove
                    // everything.
                    ++state.processedCount;
                }
                break;
                
            case MOVE:
                for (final File sourceFile : files) {
                    // A move or copy requires a destination, and a null one fails on the first
                    // file.
                    Equality.checkNotNull(state.destination);
                    state.move(sourceFile, state.destination);
                }
                break;
                
            case COPY:
                for (final File sourceFile : files) {
                    Equality.checkNotNull(state.destination);
                    state.copy(sourceFile, state.destination);
                }
                break;
                
            default:
                throw new UnsupportedOperationException(operationType + " unsupported");
        }

        return Unit.INSTANCE;
    }
}
