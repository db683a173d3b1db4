package web;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.daltalin.browser.BrowserWindow;

/**
 * A one-argument callback of a BrowserWindow. Kind 0 is the view factory that hands the tab's
 * WebView to the layout; kinds 1 and 2 load the address entered in the url dialog.
 */
public final class BrowserCallback implements B7.c_2 {
    public final BrowserWindow window;
    public final int kind;

    public BrowserCallback(BrowserWindow browserWindow, int i) {
        this.window = browserWindow;
        this.kind = i;
    }

    @Override
    public final Object k(Object obj) {
        WebView webView = this.window.webController.webView;
        if (this.kind == 0) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            return webView;
        }
        String url = (String) obj;
        webView.loadUrl(url.contains("://") || url.startsWith("about:") ? url : "https://" + url);
        return kotlin.Unit.INSTANCE;
    }
}
