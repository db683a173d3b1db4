package app.util2;

import java.util.Set;

import highlight.RuleRegistryBuilder;
import kotlin.ranges.IntProgression;
import syntax.Grammar;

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

    public static StringBuilder dropLast(StringBuilder sb, int count) {
        return deleteTrailing(sb, count);
    }

    public static int rangeEnd(IntProgression range) {
        return nextIndex(range);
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

    // Registers rule and, one level deeper under its scope, its children; a rule already seen is skipped
    public static void registerRule(RuleRegistryBuilder builder, Set<Object> seen, Grammar.Rule parent, Object options,
            Object context, Object scope, int depth, Grammar.Rule rule) {
        if (!seen.add(rule)) {
            return;
        }
        builder.add(parent, options, context, scope, depth, rule);
        for (Grammar.Rule child : rule.children) {
            registerRule(builder, seen, rule, options, context, rule.scope, depth + 1, child);
        }
    }
}
