package app.browser;

import android.net.Uri;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import files.FileAction;

import java.io.File;

/**
 * A browser plugin for local pages: a BrowserWindow showing a file:// address offers to edit that
 * file, which opens it in the app.
 */
public class FileHandler implements d3.c_2 {
    private static final d0.b_2 EDIT_ICON = t_2.icon(-1125350411, "Filled.Edit");
    private static final d0.b_2 EDIT_LABEL = t_2.label(-1784636494, R.string.action_edit);
    public final CoreContext context;

    public FileHandler(CoreContext coreContext) {
        this.context = coreContext;
    }

    public void edit(String url) {
        String path = Uri.parse(url).getPath();
        if (path != null) {
            this.context.openFile(new File(path));
        }
    }

    /** The overflow menu's Edit entry, shown for local pages only. */
    @Override
    public void a(Object menuScope, String url, V.p_2 composer, int changed) {
        composer.R(-1125352233);
        if (url.startsWith("file://")) {
            l6.b_2.m(menuScope, EDIT_ICON, new FileAction(url, 6, this), null, EDIT_LABEL, null, false, composer, 0, 52);
        }
        composer.p(false);
    }
}
