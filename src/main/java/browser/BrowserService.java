package browser;

import android.net.Uri;

/**
 * The core's service that opens an address in the built-in browser.
 */
public interface BrowserService {
    Object openUri(Uri uri);
}
