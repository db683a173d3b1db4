// Stand-in for androidx.work's Logger under a second decompiled name (see logging.Logger).
package app.common;

public final class Loggers {
    private Loggers() {
    }

    public static String tagWithPrefix(String tag) {
        return logging.Logger.tagWithPrefix(tag);
    }
}
