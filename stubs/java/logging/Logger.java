// Stand-in for androidx.work's Logger under its decompiled name (tagWithPrefix only).
package logging;

public final class Logger {
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    /** The tag with the library's prefix, cut to the longest tag that Android's log accepts. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
