// Stand-in for R8 outlines under a decompiled name: a data class's hash step and toString end.
package objects;

public class ObjectHelper extends hashing.StringFormatter {
    public static int mixList(int hash, int factor, Object value) { return mixString(hash, factor, value); }
    public static String finishToString(StringBuilder sb, boolean value, char end) { return V.d0_2.r(sb, value, end); }
}
