/*
 * Static holder of 34 ComposableLambda constants, all built in one static initializer the first
 * time any field is read. Each lambdaN wraps the source constant with the same number N: 20 come
 * from PrimaryLambdas, 6 from SecondaryLambdas and 8 from SharedLambdas, and each also gets a
 * distinct int and false. Because the fields are static final, callers share one instance per
 * field rather than creating a lambda on each use.
 */
package app.files2;

import lambdas.ComposableLambda;

/**
 * Abstract and holding only static members, so the class acts as a namespace and all of its state
 * lives in the fields below.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;
    public static final ComposableLambda lambda17;
    public static final ComposableLambda lambda18;
    public static final ComposableLambda lambda19;
    public static final ComposableLambda lambda20;
    public static final ComposableLambda lambda21;
    public static final ComposableLambda lambda22;
    public static final ComposableLambda lambda23;
    public static final ComposableLambda lambda24;
    public static final ComposableLambda lambda25;
    public static final ComposableLambda lambda26;
    public static final ComposableLambda lambda27;
    public static final ComposableLambda lambda28;
    public static final ComposableLambda lambda29;
    public static final ComposableLambda lambda30;
    public static final ComposableLambda lambda31;
    public static final ComposableLambda lambda32;
    public static final ComposableLambda lambda33;
    public static final ComposableLambda lambda34;

    static {

        // Each assignment passes the int first, the wrapped source second and false third; the
        // per-row lambdas built in FileListContent pass true in that third position.
        lambda1 = new ComposableLambda(1490724650, PrimaryLambdas.LAMBDA_1, false);

        lambda2 = new ComposableLambda(398089448, PrimaryLambdas.LAMBDA_2, false);

        // The static block names all three source holders, so initializing this class also
        // initializes PrimaryLambdas, SecondaryLambdas and SharedLambdas if they have not been
        // initialized yet.
        lambda3 = new ComposableLambda(-2019277157, SharedLambdas.LAMBDA_3, false);

        lambda4 = new ComposableLambda(1330591997, PrimaryLambdas.LAMBDA_4, false);

        lambda5 = new ComposableLambda(1619411387, PrimaryLambdas.LAMBDA_5, false);

        lambda6 = new ComposableLambda(-1908745111, SharedLambdas.LAMBDA_6, false);

        // FileListItemContent reads lambda7 for every row it draws and passes it to
        // FileUi.listItem as the third argument, so all rows share this one object.
        lambda7 = new ComposableLambda(-509276838, SharedLambdas.LAMBDA_7, false);

        lambda8 = new ComposableLambda(-1506927731, SharedLambdas.LAMBDA_8, false);

        lambda9 = new ComposableLambda(1497000746, SharedLambdas.LAMBDA_9, false);

        lambda10 = new ComposableLambda(154322326, PrimaryLambdas.LAMBDA_10, false);

        lambda11 = new ComposableLambda(-468959276, PrimaryLambdas.LAMBDA_11, false);

        // First of the six entries taken from SecondaryLambdas; the others are lambda13, lambda16,
        // lambda17, lambda20 and lambda23.
        lambda12 = new ComposableLambda(-1099048958, SecondaryLambdas.LAMBDA_12, false);

        lambda13 = new ComposableLambda(-1390590943, SecondaryLambdas.LAMBDA_13, false);

        lambda14 = new ComposableLambda(-106678213, PrimaryLambdas.LAMBDA_14, false);

        lambda15 = new ComposableLambda(1282615801, PrimaryLambdas.LAMBDA_15, false);

        lambda16 = new ComposableLambda(2099836327, SecondaryLambdas.LAMBDA_16, false);

        lambda17 = new ComposableLambda(416602540, SecondaryLambdas.LAMBDA_17, false);

        lambda18 = new ComposableLambda(-2110614139, PrimaryLambdas.LAMBDA_18, false);

        lambda19 = new ComposableLambda(877210759, PrimaryLambdas.LAMBDA_19, false);

        lambda20 = new ComposableLambda(377344436, SecondaryLambdas.LAMBDA_20, false);

        lambda21 = new ComposableLambda(-1588601276, PrimaryLambdas.LAMBDA_21, false);

        lambda22 = new ComposableLambda(1059003078, PrimaryLambdas.LAMBDA_22, false);

        lambda23 = new ComposableLambda(-227840168, SecondaryLambdas.LAMBDA_23, false);

        lambda24 = new ComposableLambda(1527874576, PrimaryLambdas.LAMBDA_24, false);

        lambda25 = new ComposableLambda(350394440, PrimaryLambdas.LAMBDA_25, false);

        lambda26 = new ComposableLambda(838441546, PrimaryLambdas.LAMBDA_26, false);

        lambda27 = new ComposableLambda(1469041687, PrimaryLambdas.LAMBDA_27, false);

        lambda28 = new ComposableLambda(762445081, PrimaryLambdas.LAMBDA_28, false);

        lambda29 = new ComposableLambda(1774053931, SharedLambdas.LAMBDA_29, false);

        lambda30 = new ComposableLambda(426983767, PrimaryLambdas.LAMBDA_30, false);

        lambda31 = new ComposableLambda(209466731, SharedLambdas.LAMBDA_31, false);

        lambda32 = new ComposableLambda(-1549069337, PrimaryLambdas.LAMBDA_32, false);

        lambda33 = new ComposableLambda(-1122514839, PrimaryLambdas.LAMBDA_33, false);

        // The static block runs once per class initialization, so changing a source here changes
        // what every reader of that field receives.
        lambda34 = new ComposableLambda(-1963827140, SharedLambdas.LAMBDA_34, false);
    }
}
