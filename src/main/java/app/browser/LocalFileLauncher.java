/*
 * Runs as a two-argument suspend block that never suspends. b copies url and window into a fresh
 * instance bound to the given continuation, and g makes that copy and calls its r at once. r
 * builds a VIEW intent, wraps it in a chooser and starts it from the window's context. If no app
 * can handle the intent, it shows a toast instead.
 */
package app.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.files.AndroidUtils;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

/**
 * Opens a BrowserWindow's page in another app: a web address as it is, a local page through the
 * app's content URI so that the other app may read it.
 */
public final class LocalFileLauncher extends u7.i_2 implements B7.e_2 {
    public final String url;
    public final BrowserWindow window;

    public LocalFileLauncher(String str, BrowserWindow browserWindow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.window = browserWindow;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LocalFileLauncher(this.url, this.window, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LocalFileLauncher) b(obj, (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        CoreContext context = this.window.context;
        Uri uri = Uri.parse(this.url);
        Intent intent = new Intent("android.intent.action.VIEW");
        if ("file".equals(uri.getScheme())) {
            // Another app cannot read a bare file path. The content URI, with the read grant on
            // the next line, gives the chosen app access to this one file. The type is always
            // text/html, whatever the file's extension.
            intent.setDataAndType(context.getUriForFile(new File(uri.getPath())), "text/html");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setData(uri);
        }
        try {
            // NEW_TASK lets the chooser start even when the context is not an Activity.
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            AndroidUtils.showToastResId(context, R.string.error_no_application_found_to_open_this_file);
        }
        return kotlin.Unit.INSTANCE;
    }
}
