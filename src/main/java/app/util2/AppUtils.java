package app.util2;

import kotlin.ranges.IntProgression;

/**
 * Small shared helpers.
 */
public final class AppUtils {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    // First index after the range
    public static int nextIndex(IntProgression range) {
        return range.getLast() + 1;
    }

    public static StringBuilder deleteTrailing(StringBuilder sb, int count) {
        sb.setLength(sb.length() - count);
        return sb;
    }

    // Wakes every thread that waits on lock
    public static void notifyLock(Object lock) {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return currentTimeMillis();
    }

    // The process's output as text, after it ended
    public static String readProcessOutput(Process process) throws java.io.IOException {
        try (java.io.InputStream in = process.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
