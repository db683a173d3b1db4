// Stand-in for kotlin.text.CharsKt (isWhitespace) under a hand-given name.
package chars;

public class CharClass extends CharUtils {
}
