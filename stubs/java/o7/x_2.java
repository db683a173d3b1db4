// Stand-in for kotlin.collections.EmptyMap under its decompiled name (f = INSTANCE).
package o7;

public final class x_2 {
    public static final java.util.Map f = kotlin.collections.MapsKt.emptyMap();
}
