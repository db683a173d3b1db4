// Stand-in for kotlin.Unit under its shrunk name (a = INSTANCE).
package la;

public final class j_2 extends lang.Unit {
    public static final kotlin.Unit a = INSTANCE;
}
