// Stand-in for kotlin.text.StringsKt under its decompiled name.
package K7;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Forwards each call to kotlin.text's string functions.
 */
public final class m_2 {
    public static boolean E0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int H0(CharSequence text, char c, int start, int mask) {
        return app.text.search.TextKt.lastIndexOf(text, c, start, mask);
    }

    public static String K0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String L0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * When bit 4 of mask marks limit as defaulted, limit becomes 0, meaning no limit; ignoreCase
     * is always false here.
     */
    public static List<String> O0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static Character x0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static Character z0(int index, CharSequence text) {
        return StringsKt.getOrNull(text, index);
    }
}
