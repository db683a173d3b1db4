/*
 * Runs as a no-argument action that flips a BrowserWindow's desktop mode; kind 20 is the only one
 * handled, and any other kind throws IllegalStateException.
 */
package H3;

import com.daltalin.browser.BrowserWindow;

/** A no-argument action with two captured values; kind 20 switches a BrowserWindow's desktop mode. */
public final class a_2 implements B7.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public a_2(Object obj, int i, Object obj2) {
        this.first = obj;
        this.kind = i;
        this.second = obj2;
    }

    @Override
    public final Object c() {
        if (this.kind != 20) {
            throw new IllegalStateException("No action of kind " + this.kind);
        }
        BrowserWindow window = (BrowserWindow) this.first;
        // The new mode is the negation of the stored one, so each run toggles it.
        boolean desktop = !((Boolean) window.desktopMode.getValue()).booleanValue();
        window.desktopMode.setValue(desktop);
        window.webController.setDesktopMode(desktop);
        // Reloading fetches the current page again under the settings just applied.
        window.webController.webView.reload();
        return kotlin.Unit.INSTANCE;
    }
}
