// Stand-in for R8 toString-end outlines under a decompiled name (see strings.StringFormatter).
package strings;

public class ToStringHelper extends StringFormatter {
    public static String closeWithBoolean(StringBuilder sb, boolean value, char end) { return V.d0_2.r(sb, value, end); }
    public static String closeWithString(StringBuilder sb, Object value, String end) { return finishParts(sb, value, end); }
}
