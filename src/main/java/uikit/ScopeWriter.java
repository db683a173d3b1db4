package uikit;

/** One of the file screens' shared lambdas (ViewDefaults.lambda4), chosen by kind; nothing reads it yet. */
public final class ScopeWriter {
    public final int kind;

    public ScopeWriter(int kind) { this.kind = kind; }
}
