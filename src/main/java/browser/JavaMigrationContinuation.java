package browser;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the Java template's new class and project entries (ProjectDirectoryHandler kind 4).
 */
public final class JavaMigrationContinuation extends TemplateContinuation {
    public JavaMigrationContinuation(int arity, Continuation completion) {
        super(arity, completion, false, 4);
    }
}
