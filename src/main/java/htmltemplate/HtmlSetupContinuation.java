package htmltemplate;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the HTML template's settings section (JavaIndexer kind 2).
 */
public final class HtmlSetupContinuation extends TemplateContinuation {
    public HtmlSetupContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, true, 2);
    }
}
