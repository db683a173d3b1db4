package d3;

import com.daltalin.browser.BrowserWindow;

/** BrowserAction under the name the overflow menu builds it by. */
public final class k extends web.BrowserAction {
    public k(BrowserWindow browserWindow, int i) {
        super(browserWindow, i);
    }
}
