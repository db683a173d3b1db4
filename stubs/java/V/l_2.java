// Stand-in for androidx.compose.runtime.Composer.Companion under its decompiled name: a is Empty as V.p_2.G returns it.
package V;

public final class l_2 {
    public static final Q a = new Q(null);
}
