package uikit;

/** One of the file screens' shared lambdas (ViewDefaults.lambda3), chosen by kind; nothing reads it yet. */
public final class UiLambda {
    public final int kind;

    public UiLambda(int kind) { this.kind = kind; }
}
