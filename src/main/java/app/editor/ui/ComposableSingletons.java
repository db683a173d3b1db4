/*
 * Creates, once at class initialization, a single shared composable lambda that wraps the
 * DefaultContent instance.
 */
package app.editor.ui;

import lambdas.ComposableLambda;

public abstract class ComposableSingletons {

    public static final ComposableLambda lambda;

    static {
        DefaultContent content = DefaultContent.INSTANCE;
        lambda = new ComposableLambda(-1984352732, content, false);
    }
}
