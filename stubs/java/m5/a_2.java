// Stand-in for kotlin.text.CharsKt (Q = isWhitespace) under its decompiled name (an R8-merged class).
package m5;

public final class a_2 {
    public static boolean Q(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
