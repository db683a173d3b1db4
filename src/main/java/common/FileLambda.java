package common;

import java.io.File;

import kotlin.jvm.functions.Function2;

/** The headline of a file row (kind 1); the row it serves is never shown, so it has no body yet. */
public final class FileLambda implements Function2 {
    public final File file;
    public final int kind;

    public FileLambda(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("No headline of kind " + kind);
    }
}
