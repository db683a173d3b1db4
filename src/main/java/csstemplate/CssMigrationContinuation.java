package csstemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the CSS template's new-file entry (ProjectDirectoryHandler kind 2).
 */
public final class CssMigrationContinuation extends TemplateContinuation {
    public CssMigrationContinuation(int arity, Continuation completion) {
        super(arity, completion, false, 2);
    }
}
