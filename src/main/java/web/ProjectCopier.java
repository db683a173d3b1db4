/*
 * Copies an asset tree recursively: each folder path is listed and its entries are copied under
 * the matching target folder, and a path that lists nothing is opened and streamed into a file.
 */
package web;

import android.content.res.AssetManager;

import com.daltalin.core.CoreContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the web project template shipped in the assets (templates/web) into a new project folder.
 */
public final class ProjectCopier {
    public static final String TEMPLATE = "templates/web";

    private ProjectCopier() {
    }

    public static void copyTemplate(CoreContext context, File dir) throws IOException {
        copy(context.getAssets(), TEMPLATE, dir);
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] names = assets.list(path);
        if (names == null || names.length == 0) {
            // Parents are made first because FileOutputStream does not create folders.
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                streams.Streams.copyTo(in, out, 8192);
            }
            return;
        }
        // An existing folder is kept; otherwise a failed mkdirs stops the copy.
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("Cannot create " + target);
        }
        for (String name : names) {
            // For example, templates/web/css lists style.css, which goes to dir/css/style.css.
            copy(assets, path + "/" + name, new File(target, name));
        }
    }
}
