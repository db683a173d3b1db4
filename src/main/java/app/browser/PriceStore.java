package app.browser;

import com.daltalin.browser.BrowserWindow;

/** An action of a BrowserWindow's console panel: kind 7 clears the messages, kind 8 closes the panel. */
public final class PriceStore implements B7.a_2 {
    public final BrowserWindow window;
    public final int kind;

    public PriceStore(BrowserWindow browserWindow, int i) {
        this.window = browserWindow;
        this.kind = i;
    }

    @Override
    public final Object c() {
        if (this.kind == 7) {
            this.window.history.clear();
        } else {
            this.window.showConsole.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
