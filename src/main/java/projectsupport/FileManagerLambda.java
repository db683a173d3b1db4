package projectsupport;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the file manager entry that opens a folder as the project (ProjectDirectoryHandler kind 0).
 */
public final class FileManagerLambda extends TemplateContinuation {
    public FileManagerLambda(int arity, Continuation completion) {
        super(arity, completion, false, 0);
    }
}
