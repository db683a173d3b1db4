package csstemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the CSS template's settings section (JavaIndexer kind 1).
 */
public final class CssSetupContinuation extends TemplateContinuation {
    public CssSetupContinuation(int arity, Continuation completion) {
        super(arity, completion, true, 1);
    }
}
