package browser;

import kotlin.coroutines.Continuation;
import app.index.TemplateContinuation;

/**
 * Builds the Java template's settings section (JavaIndexer kind 3).
 */
public final class JavaSetupContinuation extends TemplateContinuation {
    public JavaSetupContinuation(int arity, Continuation completion) {
        super(arity, completion, true, 3);
    }
}
