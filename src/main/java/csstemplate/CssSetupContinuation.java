package csstemplate;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the CSS template's settings section (JavaIndexer kind 1).
 */
public final class CssSetupContinuation extends TemplateContinuation {
    public CssSetupContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, true, 1);
    }
}
