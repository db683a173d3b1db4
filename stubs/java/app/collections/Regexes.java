// Stand-in for kotlin.text.Regex.Companion.escape under a hand-given name.
package app.collections;

public final class Regexes {
    public static String escape(String literal) {
        return kotlin.text.Regex.Companion.escape(literal);
    }
}
