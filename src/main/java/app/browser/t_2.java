/*
 * Builds the menu's slots once, as static constants, when the class loads. Each constant comes
 * from icon or label, given an int key and what to show. Across the constants, each key is
 * distinct. Icons and labels pair up in order, so a with b is Stop and c with d is Refresh.
 */
package app.browser;

import androidx.compose.material.icons.Icons;

import com.daltalin.ide.R;

import kotlin.jvm.functions.Function2;

/** The icons (a, c, e ...) and labels (b, d, f ...) of a BrowserWindow's overflow menu items. */
public final class t_2 {
    public static final d0.b_2 a = icon(-1851337433, "Filled.Close");
    public static final d0.b_2 b = label(-1160223740, R.string.action_stop);
    public static final d0.b_2 c = icon(-1524616122, "Filled.Refresh");
    public static final d0.b_2 d = label(2138491681, R.string.action_refresh);
    public static final d0.b_2 e = icon(-1197894811, "Filled.ArrowBack");
    public static final d0.b_2 f = label(-1857180894, "Back");
    public static final d0.b_2 g = icon(-871173500, "Filled.ArrowForward");
    public static final d0.b_2 h = label(-1530459583, "Forward");
    public static final d0.b_2 i = icon(-544452189, "Filled.Link");
    public static final d0.b_2 j = label(-1203738272, R.string.action_open);
    public static final d0.b_2 k = icon(-217730878, "Filled.OpenInBrowser");
    public static final d0.b_2 l = label(-877016961, R.string.action_open_in_browser);
    public static final d0.b_2 m = icon(108990433, "Filled.DesktopWindows");
    public static final d0.b_2 n = label(-550295650, "Desktop mode");
    public static final d0.b_2 o = icon(435711744, "Filled.Terminal");
    public static final d0.b_2 p = label(-223574339, R.string.title_console);
    /**
     * q pairs the TerminalOff icon with the same console title as p, so the two console items
     * differ only in their icon.
     */
    public static final d0.b_2 q = icon(762433055, "Filled.TerminalOff");
    public static final d0.b_2 r = label(103146972, R.string.title_console);

    private t_2() {
    }

    /**
     * Icons.get runs inside the lambda, so the name is looked up each time the slot draws, not
     * when the constant is built.
     */
    static d0.b_2 icon(int key, String name) {
        return new d0.b_2(key, (Function2) (composer, changed) -> {
            S.q0_2.b(Icons.get(name), null, null, 0L, (V.p_2) composer, 48, 12);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /**
     * text is either a string resource id (an Integer), which n4.a_2.b0 resolves with the current
     * composer, or a literal String. Any other type makes the cast throw ClassCastException.
     * Example: f shows "Back" as it is, while b passes R.string.action_stop, which is resolved
     * when it draws.
     */
    static d0.b_2 label(int key, Object text) {
        return new d0.b_2(key, (Function2) (composer, changed) -> {
            V.p_2 c = (V.p_2) composer;
            S.U1_2.b(text instanceof Integer ? n4.a_2.b0((Integer) text, c) : (String) text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
