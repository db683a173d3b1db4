// Stand-in for kotlin.text.StringsKt under its decompiled name.
package K7;

import kotlin.text.StringsKt;

/**
 * Forwards to kotlin.text; l0 compares length chars of text from start with prefix from its first
 * char, always case-sensitively.
 */
public final class t_2 {
    public static boolean l0(int start, int length, CharSequence text, CharSequence prefix) {
        return StringsKt.regionMatches(text, start, prefix, 0, length, false);
    }

    public static String m0(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

    public static String n0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean q0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer r0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
