package browser;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the Java template's new class and project entries (ProjectDirectoryHandler kind 4).
 */
public final class JavaMigrationContinuation extends TemplateContinuation {
    public JavaMigrationContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, false, 4);
    }
}
