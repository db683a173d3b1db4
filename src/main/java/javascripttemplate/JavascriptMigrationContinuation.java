package javascripttemplate;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the JavaScript template's new-file entry (ProjectDirectoryHandler kind 5).
 */
public final class JavascriptMigrationContinuation extends TemplateContinuation {
    public JavascriptMigrationContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, false, 5);
    }
}
