/*
 * A composable lambda that draws LABELS[key] as text in color. KEY_CODES holds the key code for
 * the same index, and TerminalKeyAction sends it, so the two arrays must stay aligned.
 */
package terminalui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The label of a terminal key button, in the content colour.
 */
public final class KeyLabel implements Function3<Object, Object, Object, Object> {
    static final String[] LABELS = {"HOME", "END", "PGUP", "PGDN", "ESC", "TAB"};
    static final int[] KEY_CODES = {122, 123, 92, 93, 111, 61};

    public final long color;
    public final int key;

    public KeyLabel(long color, int key) {
        this.color = color;
        this.key = key;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A key outside 0 to 5 throws ArrayIndexOutOfBoundsException while composing.
        S.U1_2.b(LABELS[key], null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
