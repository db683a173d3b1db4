// Stand-in for R8 outlines under a decompiled name: a data class's hash step and toString end.
package app.strings;

public class ListHasher extends hashing.StringFormatter {
    public static int combineList(int hash, int factor, Object value) { return mixString(hash, factor, value); }
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) { return V.d0_2.r(sb, value, end); }
}
