package app.browser;

import android.content.Intent;
import android.net.Uri;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.CoreContext;
import com.daltalin.core.IntentReceiver;

import java.util.List;

/**
 * The browser's service: it opens web addresses handed to the app in a new BrowserWindow, and keeps
 * the browser plugins (the FileHandlers) that the windows offer for local pages.
 */
public final class ViewIntentHandler implements IntentReceiver, browser.BrowserService {
    public final CoreContext context;
    public final List plugins;

    public ViewIntentHandler(CoreContext coreContext, List list) {
        this.context = coreContext;
        this.plugins = list;
    }

    @Override
    public final boolean receive(Intent intent) {
        Uri uri = intent.getData();
        if (!"android.intent.action.VIEW".equals(intent.getAction()) || uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        openUri(uri);
        return true;
    }

    @Override
    public final int getLayer() {
        return 0;
    }

    public final BrowserWindow openUri(Uri uri) {
        return openUrl(uri.toString());
    }

    public final BrowserWindow openUrl(String url) {
        BrowserWindow browserWindow = new BrowserWindow(this.context);
        browserWindow.attach(true);
        browserWindow.webController.webView.loadUrl(url);
        return browserWindow;
    }
}
