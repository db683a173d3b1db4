// Stand-in for a shrunk string-concatenation outline under its decompiled name.
package text;

public final class StringUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
