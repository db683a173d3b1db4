// Stand-in for R8 string-building outlines under a decompiled name (messages and toString ends).
package strings;

public class StringFormatter {
    public static StringBuilder appendParts(String first, Object second, String third, Object fourth, String fifth) {
        return format.StringFormatter.buildPrefix(first, second, third, fourth, fifth);
    }

    public static String finishParts(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object value, String end) { return finishParts(sb, value, end); }
}
