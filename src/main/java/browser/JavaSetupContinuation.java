package browser;

import app.coroutines.ResumeHandle;
import app.index.TemplateContinuation;

/**
 * Builds the Java template's settings section (JavaIndexer kind 3).
 */
public final class JavaSetupContinuation extends TemplateContinuation {
    public JavaSetupContinuation(int arity, ResumeHandle completion) {
        super(arity, completion, true, 3);
    }
}
