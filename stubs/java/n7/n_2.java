// Stand-in for kotlin.Unit under its shrunk name (a = INSTANCE).
package n7;

public final class n_2 extends lang.Unit {
    public static final kotlin.Unit a = INSTANCE;
}
