package webtemplate;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the Web template's settings section (JavaIndexer kind 5).
 */
public final class WebSetupContinuation extends TemplateContinuation {
    public WebSetupContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, true, 5);
    }
}
