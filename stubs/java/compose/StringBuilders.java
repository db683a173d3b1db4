// Stand-in for an R8 outline under a decompiled name: a data class's toString end (see V.d0_2).
package compose;

public final class StringBuilders {
    public static String appendAndClose(StringBuilder sb, Object value, char end) { return V.d0_2.r(sb, value, end); }
}
