/*
 * Hands a BrowserWindow's current desktop mode to S.h1_2.a as composable content; only kind 3 is
 * handled, and other kinds throw IllegalStateException.
 */
package K3;

import com.daltalin.browser.BrowserWindow;

/** Composable content with two captured values; kind 3 marks whether a BrowserWindow is in desktop mode. */
public final class v_2 implements B7.e_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public v_2(Object obj, int i, Object obj2) {
        this.first = obj;
        this.kind = i;
        this.second = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        if (this.kind != 3) {
            throw new IllegalStateException("No content of kind " + this.kind);
        }
        // The mode is read on each call, so the content reflects whatever value the window holds
        // at that moment.
        boolean desktop = ((Boolean) ((BrowserWindow) this.first).desktopMode.getValue()).booleanValue();
        // The first argument of g is cast to the composer and handed on.
        S.h1_2.a(desktop, null, null, true, null, null, (V.p_2) obj, 0);
        return kotlin.Unit.INSTANCE;
    }
}
