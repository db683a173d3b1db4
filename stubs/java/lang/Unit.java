// Stand-in for kotlin.Unit under its decompiled name: hands out the real kotlin.Unit.INSTANCE; the other Unit names extend it.
package lang;

public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;
}
