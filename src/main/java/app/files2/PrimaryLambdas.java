/*
 * Holds twenty of the SharedLambdas instances as static fields, each created once with its own
 * kind.
 */
package app.files2;

/** The file screens' singleton bodies that ComposableSingletons takes from this holder. */
final class PrimaryLambdas {
    /**
     * SecondaryLambdas and the fields of SharedLambdas hold the other kinds, so each kind from 1
     * to 36 is created exactly once. Invoking any of them throws IllegalStateException naming its
     * kind.
     */
    static final SharedLambdas LAMBDA_1 = new SharedLambdas(1), LAMBDA_2 = new SharedLambdas(2),
            LAMBDA_4 = new SharedLambdas(4), LAMBDA_5 = new SharedLambdas(5), LAMBDA_10 = new SharedLambdas(10),
            LAMBDA_11 = new SharedLambdas(11), LAMBDA_14 = new SharedLambdas(14), LAMBDA_15 = new SharedLambdas(15),
            LAMBDA_18 = new SharedLambdas(18), LAMBDA_19 = new SharedLambdas(19), LAMBDA_21 = new SharedLambdas(21),
            LAMBDA_22 = new SharedLambdas(22), LAMBDA_24 = new SharedLambdas(24), LAMBDA_25 = new SharedLambdas(25),
            LAMBDA_26 = new SharedLambdas(26), LAMBDA_27 = new SharedLambdas(27), LAMBDA_28 = new SharedLambdas(28),
            LAMBDA_30 = new SharedLambdas(30), LAMBDA_32 = new SharedLambdas(32), LAMBDA_33 = new SharedLambdas(33);
}
