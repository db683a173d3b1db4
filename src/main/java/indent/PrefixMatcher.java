package indent;

/** Whether a completion name fits what was typed (see editor.indent.TextQueries). */
public final class PrefixMatcher {
    private PrefixMatcher() {
    }

    public static boolean matches(String name, String prefix) {
        return editor.indent.TextQueries.matchesQuery(name, prefix);
    }
}
