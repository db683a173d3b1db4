package web;

import android.webkit.WebView;

import com.daltalin.browser.BrowserWindow;

/**
 * A no-argument action of a BrowserWindow, by kind: 0 and 3 go back, 1 stops loading, 2 reloads,
 * 4 goes forward, 5 shows the console panel and 6 hides it.
 */
public class BrowserAction implements B7.a_2 {
    public final BrowserWindow window;
    public final int kind;

    public BrowserAction(BrowserWindow browserWindow, int i) {
        this.window = browserWindow;
        this.kind = i;
    }

    @Override
    public final Object c() {
        WebView webView = this.window.webController.webView;
        switch (this.kind) {
            case 1:
                webView.stopLoading();
                break;
            case 2:
                webView.reload();
                break;
            case 4:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case 5:
            case 6:
                this.window.showConsole.setValue(this.kind == 5);
                break;
            default:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
