package htmltemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the HTML template's settings section (JavaIndexer kind 2).
 */
public final class HtmlSetupContinuation extends TemplateContinuation {
    public HtmlSetupContinuation(int arity, Continuation completion) {
        super(arity, completion, true, 2);
    }
}
