/*
 * A suspend lambda that creates a filesystem entry at file, either a directory tree or a single
 * empty file depending on fileType. It completes with a Boolean saying whether something was
 * created. invoke builds a fresh instance through create and runs the body directly, so a call
 * does the I/O right away. The code does not switch to another thread first.
 */
package app.files2;

import app.errors.UnknownFileTypeException;
import app.recycler.util.RecyclerViewUtils;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileType fileType;
    public final File file;

    public CreateFileJob(FileType fileType, File file, Continuation continuation) {
        super(2, continuation);
        this.fileType = fileType;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateFileJob(this.fileType, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The lambda's Boolean result is passed back unchanged as invoke's result.
        return ((CreateFileJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Ordinal 0 creates the directory with its parents, 1 an empty file; failures are printed and give false.
    @Override
    public final Object invokeSuspend(Object result) {
        boolean created;
        RecyclerViewUtils.throwOnFailure(result);
        try {
            int ordinal = this.fileType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // An unknown ordinal throws here, but the catch below turns it into false like
                    // any I/O failure.
                    throw new UnknownFileTypeException();
                }
                // createNewFile returns false when the file already exists. It throws if the
                // parent directory is missing, and that also ends as false below.
                created = this.file.createNewFile();
            } else {
                // mkdirs returns false when the directory already exists, so an existing directory
                // reports false just as an existing file does.
                created = this.file.mkdirs();
            }
            // The Boolean is autoboxed because the body returns Object.
            return created;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
