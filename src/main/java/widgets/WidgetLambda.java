package widgets;

/** One of the file screens' shared lambdas (ViewDefaults.lambda1), chosen by kind; nothing reads it yet. */
public final class WidgetLambda {
    public final int kind;

    public WidgetLambda(int kind) { this.kind = kind; }
}
