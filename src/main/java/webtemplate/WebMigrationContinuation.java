package webtemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the Web template's new-project entry (ProjectDirectoryHandler kind 6).
 */
public final class WebMigrationContinuation extends TemplateContinuation {
    public WebMigrationContinuation(int arity, Continuation completion) {
        super(arity, completion, false, 6);
    }
}
