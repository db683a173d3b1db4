// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package unnamed;

public final class Checks extends Equalities.Equality {
    public static void checkRange(CharSequence text, int start, int end) {
        RangeChecks.checkRange(text, start, end);
    }

    /** The line breaks before the offset, so the line that holds it counted from 0. */
    public static int getLineNumber(CharSequence text, int offset) {
        int line = 0;
        for (int i = 0; i < offset; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    public static boolean isParagraphStart(CharSequence text, int offset) {
        return offset == 0 || text.charAt(offset - 1) == '\n';
    }
}
