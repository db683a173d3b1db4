package webtemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the Web template's settings section (JavaIndexer kind 5).
 */
public final class WebSetupContinuation extends TemplateContinuation {
    public WebSetupContinuation(int arity, Continuation completion) {
        super(arity, completion, true, 5);
    }
}
