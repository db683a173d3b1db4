// Stand-in for kotlin.text.CharsKt (isWhitespace) under a hand-given name.
package chars;

public class CharUtils {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static boolean isSpace(char c) {
        return isWhitespace(c);
    }
}
