package actions;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;

/** The trailing content of a file row (kind 9); the row it serves is never shown, so it has no body yet. */
public final class ContextFileLambda implements Function2 {
    public final Context context;
    public final int kind;
    public final File file;

    public ContextFileLambda(Context context, int kind, File file) {
        this.context = context;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("No trailing content of kind " + kind);
    }
}
