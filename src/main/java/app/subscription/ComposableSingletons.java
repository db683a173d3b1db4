/*
 * Holds two shared lambda wrappers, built once in the static initializer. Each wrapper pairs a
 * fixed integer key with a singleton content lambda: one for the constrained badge icon and one
 * for the progress text.
 */
package app.subscription;

import lambdas.ComposableLambdaHolder;

public abstract class ComposableSingletons {
    public static final ComposableLambdaHolder constraintsContent;
    public static final ComposableLambdaHolder progressContent;

    static {
        ConstraintsBoxContent constraintsBoxContent = ConstraintsBoxContent.INSTANCE;
        constraintsContent = new ComposableLambdaHolder(-1444129198, constraintsBoxContent, false);
        ProgressContent progressContent1 = ProgressContent.INSTANCE;
        progressContent = new ComposableLambdaHolder(-1550144759, progressContent1, false);
    }
}
