package javascripttemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the JavaScript template's new-file entry (ProjectDirectoryHandler kind 5).
 */
public final class JavascriptMigrationContinuation extends TemplateContinuation {
    public JavascriptMigrationContinuation(int arity, Continuation completion) {
        super(arity, completion, false, 5);
    }
}
