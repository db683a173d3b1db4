/*
 * Wraps one WebView for a BrowserWindow. The constructor configures its settings and installs both
 * clients, whose callbacks write page state into the window's state fields. Page starts and
 * finishes update the loading bar and title, and every navigation goes through updateNavigation.
 * Console messages collect in the window's history until the next page starts. A page's file input
 * opens the app's single-file picker.
 */
package app.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.files2.ItemType;
import app.files2.SelectSingleFileMode;
import app.pickers.IndexReader;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The WebView of one BrowserWindow with its clients: the page's url, title, loading state, back and
 * forward state and console messages go to the window's fields. A page's file input opens the
 * app's file picker, which offers only the files its accepted types allow.
 */
public final class BrowserTab {
    public final CoreContext context;
    public final BrowserWindow window;
    public final WebView webView;
    /**
     * The WebView's own agent string, read before any change, so setDesktopMode(false) always
     * returns to it.
     */
    public final String mobileUserAgent;
    /** The kind of tab; 0 shows a web page. */
    public final int type = 0;
    /** The page shown, which keys the tab in a list. */
    public final Page page = new Page();

    public BrowserTab(CoreContext coreContext, BrowserWindow browserWindow) {
        this.context = coreContext;
        this.window = browserWindow;
        this.webView = new WebView(coreContext);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        this.mobileUserAgent = settings.getUserAgentString();
        this.webView.setWebViewClient(new Client());
        this.webView.setWebChromeClient(new ChromeClient());
    }

    public final String getUrl() {
        return this.webView.getUrl();
    }

    /** Desktop mode asks for pages as a desktop browser and lays them out in a wide viewport. */
    public final void setDesktopMode(boolean desktop) {
        WebSettings settings = this.webView.getSettings();
        String agent = this.mobileUserAgent;
        // Example: "(Linux; Android 13; K) ... Mobile Safari" becomes "(X11; Linux x86_64) ...
        // Safari"; with a null agent, nothing is rewritten.
        if (desktop && agent != null) {
            agent = agent.replaceFirst("\\(Linux; Android[^)]*\\)", "(X11; Linux x86_64)").replace(" Mobile", "");
        }
        settings.setUserAgentString(agent);
        // Wide viewport and overview mode switch together with the agent, so turning desktop mode
        // off also restores the mobile layout.
        settings.setUseWideViewPort(desktop);
        settings.setLoadWithOverviewMode(desktop);
    }

    final void updateNavigation(WebView view, String url) {
        // A null url leaves the stored one as is; the back and forward flags are refreshed either
        // way.
        if (url != null) {
            this.window.url.setValue(url);
        }
        // showPermission holds whether the view can go back, and showFind whether it can go
        // forward.
        this.window.showPermission.setValue(view.canGoBack());
        this.window.showFind.setValue(view.canGoForward());
    }

    final class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            window.showLoadingBar.setValue(Boolean.TRUE);
            // Console messages are kept per page: the list empties as each new page starts
            // loading.
            window.history.clear();
            updateNavigation(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            window.showLoadingBar.setValue(Boolean.FALSE);
            String title = view.getTitle();
            // A null or empty title keeps the last one shown, here and in onReceivedTitle.
            if (title != null && !title.isEmpty()) {
                window.title.setValue(title);
            }
            updateNavigation(view, url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // Keeps the url and back/forward flags current on every history update, not only when
            // a page starts and finishes.
            updateNavigation(view, url);
        }
    }

    final class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title != null && !title.isEmpty()) {
                window.title.setValue(title);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            window.history.add(consoleMessage);
            // Returning true marks the message handled, so the WebView does not log it itself.
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            List<String> types = new ArrayList<>();
            for (String type : params.getAcceptTypes()) {
                if (!type.trim().isEmpty()) {
                    types.add(type.trim());
                }
            }
            CharSequence title = params.getTitle();
            FileFilterPredicate filter = new FileFilterPredicate(types.toArray(new String[0]), MimeTypeMap.getSingleton(), 0);
            B7.c_2 onConfirm = file -> {
                // A null file answers the page with null, which the WebView treats as a cancelled
                // choice; otherwise it returns a one-element array with the file's Uri.
                filePathCallback.onReceiveValue(file == null ? null : new Uri[] {Uri.fromFile((File) file)});
                return Boolean.TRUE;
            };
            // The picker's title is the page's own, or the open-file string when the page gives
            // none.
            IndexReader.showFilePicker(context, new SelectSingleFileMode(ItemType.FILE), title != null ? title.toString() : context.getString(R.string.action_open_file), context.getString(R.string.alert_ok), null, filter, onConfirm, 16);
            // Returning true tells the WebView the chooser is handled, so filePathCallback is
            // answered later, through onConfirm.
            return true;
        }
    }

    /** A tab's page, told apart from the others by its id. */
    public static final class Page {
        /**
         * A random UUID, fixed when the page is made, so tabs get distinct keys.
         */
        private final String id = java.util.UUID.randomUUID().toString();

        public String id() {
            return id;
        }
    }
}
