// Stand-in for kotlin.collections.EmptyList under its decompiled name (f = INSTANCE).
package o7;

public final class w_2 extends collections.EmptyList {
    public static final w_2 f = new w_2();
}
