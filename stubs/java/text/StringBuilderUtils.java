// Stand-in for a shrunk outline that drops the last chars of a StringBuilder (kotlin.text deleteRange).
package text;

public final class StringBuilderUtils {
    public static StringBuilder deleteLast(StringBuilder sb, int count) {
        sb.setLength(sb.length() - count);
        return sb;
    }
}
