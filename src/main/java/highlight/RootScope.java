package highlight;

/** The scope the top-level rules of a grammar are registered under. */
public final class RootScope {
    public static final RootScope instance = new RootScope();

    private RootScope() {
    }
}
