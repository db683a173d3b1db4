package app.files2;

import kotlin.jvm.functions.Function3;

/**
 * The composable bodies of the file screens' singletons, one class whose kind selects the body. Nothing
 * that reads the singletons is started, so no kind has a body yet.
 */
public class SharedLambdas implements Function3 {
    public static final SharedLambdas LAMBDA_3 = new SharedLambdas(3), LAMBDA_6 = new SharedLambdas(6),
            LAMBDA_7 = new SharedLambdas(7), LAMBDA_8 = new SharedLambdas(8), LAMBDA_9 = new SharedLambdas(9),
            LAMBDA_29 = new SharedLambdas(29), LAMBDA_31 = new SharedLambdas(31), LAMBDA_34 = new SharedLambdas(34),
            SINGLETONS2_LAMBDA_1 = new SharedLambdas(35), SINGLETONS2_LAMBDA_2 = new SharedLambdas(36);

    public final int kind;

    SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("No composable of kind " + kind);
    }
}
