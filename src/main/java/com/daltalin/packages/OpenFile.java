/*
 * Command-style handler that checks for exactly one argument, wraps the context and arguments in a
 * MultiTask, and posts an OpenFileRunnable to the handler held by ParseTask. The open therefore
 * runs later on that handler's thread, and this method returns without writing to any stream.
 */
package com.daltalin.packages;

import Equalities.Equality;

import app.tasks.MultiTask;

import runnables.OpenFileRunnable;

import android.os.Handler;

import com.daltalin.core.CoreContext;

import mainthread.ParseTask;

import java.io.InputStream;
import java.io.OutputStream;

public final class OpenFile {
    public static final void open(CoreContext coreContext, String[] strArr, InputStream inputStream, OutputStream outputStream, OutputStream outputStream2) {
        Equality.checkParameter("context", coreContext);
        Equality.checkParameter("args", strArr);
        Equality.checkParameter("inputStream", inputStream);
        Equality.checkParameter("outputStream", outputStream);
        Equality.checkParameter("errorStream", outputStream2);
        // Any other count throws before a task is built or posted.
        if (strArr.length != 1) throw new IllegalArgumentException("Single file argument expected");
        MultiTask multiTask = new MultiTask(coreContext, 0, strArr);
        Handler handler = ParseTask.handler;
        // Throws if ParseTask.handler is still null; the MultiTask is already built at this point,
        // but nothing has been posted yet.
        Equality.checkNotNull(handler);
        handler.post(new OpenFileRunnable(multiTask, 2));
    }
}
