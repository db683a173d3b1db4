// Stand-in for an R8 string-concatenation outline under a decompiled name.
package formatting;

public class StringFormatter {
    public static String concat(String first, Object second, String third, Object fourth) { return first + second + third + fourth; }
}
