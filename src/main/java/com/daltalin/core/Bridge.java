package com.daltalin.core;

import com.daltalin.packages.ContentUri;
import com.daltalin.packages.OpenFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the app's commands for the shell: "open FILE" and "content-uri FILE".
 */
public final class Bridge {
    public final CoreContext context;

    public Bridge(CoreContext context) {
        this.context = context;
    }

    /** Returns false when no command has this name. */
    public final boolean run(String name, String[] args, InputStream in, OutputStream out, OutputStream err) throws IOException {
        if (name.equals("open")) {
            OpenFile.open(this.context, args, in, out, err);
        } else if (name.equals("content-uri")) {
            ContentUri.get(this.context, args, in, out, err);
        } else {
            return false;
        }
        return true;
    }
}
