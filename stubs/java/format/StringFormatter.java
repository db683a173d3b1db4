// Stand-in for R8 string-building outlines under a decompiled name (indented code lines, messages, toString ends).
package format;

public class StringFormatter extends formatting.StringFormatter {
    /** Appends the line, indented by level steps, to out, and hands back a fresh builder for the next line. */
    public static StringBuilder appendIndented(String step, int level, StringBuilder line, String text, StringBuilder out) {
        line.append(step.repeat(level));
        line.append(text);
        out.append(line.toString());
        return new StringBuilder();
    }

    public static StringBuilder buildPrefix(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static int addHash(int hash, int factor, Object value) { return compose.ComposeErrorFactory.mixHash(value, hash, factor); }
    public static String appendAndClose(StringBuilder sb, Object value, char end) { return V.d0_2.r(sb, value, end); }
    public static String finish(StringBuilder sb, Object value, char end) { return V.d0_2.r(sb, value, end); }
}
