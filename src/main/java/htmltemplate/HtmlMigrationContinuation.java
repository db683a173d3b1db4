package htmltemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the HTML template's new-file entry (ProjectDirectoryHandler kind 3).
 */
public final class HtmlMigrationContinuation extends TemplateContinuation {
    public HtmlMigrationContinuation(int arity, Continuation completion) {
        super(arity, completion, false, 3);
    }
}
