// Stand-in for R8 string-building outlines under a decompiled name (see strings.StringFormatter).
package strings;

public class SingleImport extends StringFormatter {
    public static String finish(StringBuilder sb, boolean value, char end) { return V.d0_2.r(sb, value, end); }
    public static String appendAll(StringBuilder sb, Object value, String end) { return finishParts(sb, value, end); }
}
