/*
 * Holds two ComposableLambda constants wrapping SharedLambdas.SINGLETONS2_LAMBDA_1 and
 * SINGLETONS2_LAMBDA_2, created together in one static initializer on first access.
 */
package app.files2;

import lambdas.ComposableLambda;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = new ComposableLambda(800030347, SharedLambdas.SINGLETONS2_LAMBDA_1, false);

        lambda2 = new ComposableLambda(-238554227, SharedLambdas.SINGLETONS2_LAMBDA_2, false);
    }
}
