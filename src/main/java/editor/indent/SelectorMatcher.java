/*
 * Answers whether, and where, a named CSS part holds a position, using one forward pass over the
 * text and no stored state. findSpan tracks the brace depth, the start of the current statement
 * and that statement's first colon, while skipping strings and comments. At the first boundary at
 * or after the range, it asks part for the named piece of that statement, and trim strips the
 * piece's outer whitespace.
 */
package editor.indent;

import app.editor.tasks.TextRange;

/**
 * Finds the CSS part a position lies in, by scope name: meta.selector (a rule's selector or an
 * unfinished statement outside a block), meta.property-name and meta.property-value (the two
 * sides of a declaration inside a block). Comments and quoted strings are skipped.
 */
public final class SelectorMatcher {
    private SelectorMatcher() {
    }

    public static boolean matchesAt(CharSequence text, ImportedName scope, int offset) {
        return findSpan(text, scope, offset, offset) != null;
    }

    /** The range of the part named scope that holds [start, end], ends included, or null. */
    public static TextRange findSpan(CharSequence text, ImportedName scope, int start, int end) {
        int length = text.length();
        int depth = 0;
        int statement = 0;
        int colon = -1;
        char quote = 0;
        // Runs one step past the text as a virtual ';', so the last statement is closed too.
        for (int i = 0; i <= length; i++) {
            char c = i < length ? text.charAt(i) : ';';
            if (quote != 0) {
                if (c == quote && text.charAt(i - 1) != '\\') {
                    quote = 0;
                }
                continue;
            }
            if (c == '/' && i + 1 < length && text.charAt(i + 1) == '*') {
                int close = indexOf(text, "*/", i + 2);
                // An unclosed comment runs to the end: i becomes length - 1, and the loop step
                // then lands on the virtual ';'.
                i = close < 0 ? length - 1 : close + 1;
                continue;
            }
            if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == ':' && colon < 0) {
                colon = i;
            } else if (c == '{' || c == '}' || c == ';' || i == length) {
                // Example: in a{color:red} with start = end = 9, the '}' at 11 closes the
                // statement that starts at 2, with colon 7, inside a block; property-value trims
                // 8..11, and 9 lies within that range.
                if (end <= i && start >= statement) {
                    TextRange range = part(text, scope, statement, i, colon, depth > 0 && c != '{');
                    // The first boundary at or after end decides the answer: a range that does not
                    // fit returns null instead of scanning on, and a range starting before the
                    // statement never matches.
                    return range != null && range.start() <= start && end <= range.end() ? range : null;
                }
                depth += c == '{' ? 1 : c == '}' ? -1 : 0;
                // A surplus '}' cannot push the depth below zero.
                depth = Math.max(depth, 0);
                statement = i + 1;
                colon = -1;
            }
        }
        return null;
    }

    private static TextRange part(CharSequence text, ImportedName scope, int from, int to, int colon, boolean declaration) {
        String name = scope.name;
        if (!declaration) {
            int first = skipSpace(text, from, to);
            // A statement whose first non-space character is '@' is an at-rule, not a selector.
            boolean atRule = first < to && text.charAt(first) == '@';
            return name.equals("meta.selector") && !atRule ? trim(text, from, to) : null;
        }
        if (name.equals("meta.property-name")) {
            return trim(text, from, colon < 0 ? to : colon);
        }
        return name.equals("meta.property-value") && colon >= 0 ? trim(text, colon + 1, to) : null;
    }

    private static TextRange trim(CharSequence text, int from, int to) {
        int start = skipSpace(text, from, to);
        int end = to;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return new TextRange(start, end);
    }

    private static int skipSpace(CharSequence text, int from, int to) {
        while (from < to && Character.isWhitespace(text.charAt(from))) {
            from++;
        }
        return from;
    }

    private static int indexOf(CharSequence text, String what, int from) {
        return text.toString().indexOf(what, from);
    }
}
