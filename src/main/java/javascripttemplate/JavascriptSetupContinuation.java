package javascripttemplate;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the JavaScript template's settings section (JavaIndexer kind 4).
 */
public final class JavascriptSetupContinuation extends TemplateContinuation {
    public JavascriptSetupContinuation(int arity, Continuation completion) {
        super(arity, completion, true, 4);
    }
}
