// Stand-in for kotlin.text.StringsKt under a hand-given name (with TextKt's members).
package app.text.search;

import java.util.Comparator;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public class StringUtils extends TextKt {
    public static Comparator<String> caseInsensitiveOrder() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
    }

    public static Comparator<String> textComparator() {
        return caseInsensitiveOrder();
    }

    public static boolean endsWith(CharSequence text, CharSequence suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static int lastIndexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.lastIndexOfAny(text, chars, start, ignoreCase);
    }

    public static String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChars(String text, char oldChar, char newChar) {
        return replace(text, oldChar, newChar);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(kotlin.text.Charsets.UTF_8);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
