package htmltemplate;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the HTML template's new-file entry (ProjectDirectoryHandler kind 3).
 */
public final class HtmlMigrationContinuation extends TemplateContinuation {
    public HtmlMigrationContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, false, 3);
    }
}
