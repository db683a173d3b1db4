package app.files2;

/** The rest of the file screens' singleton bodies. */
final class SecondaryLambdas {
    static final SharedLambdas LAMBDA_12 = new SharedLambdas(12), LAMBDA_13 = new SharedLambdas(13),
            LAMBDA_16 = new SharedLambdas(16), LAMBDA_17 = new SharedLambdas(17), LAMBDA_20 = new SharedLambdas(20),
            LAMBDA_23 = new SharedLambdas(23);
}
