/*
 * Wraps a regular expression compiled by the native Regex after rewriting two-digit \x escapes
 * into braced form, and hands out OnigmoMatcher objects for searching text. Equality, hashing and
 * toString all use the rewritten string, so patterns written \x41 and \x{41} compare equal and
 * hash alike. The pattern owns its Regex and close frees it, while matchers made from it share
 * that same Regex.
 */
package com.daltalin.util.onigmo;

import Equalities.DefaultConstructorMarker;
import Equalities.Equality;

import app.text.search.TextKt;

import matching.MatchResult;
import matching.Listener;
import matching.BasePattern;

public final class OnigmoPattern extends BasePattern implements AutoCloseable {
    
    public static final Companion Companion = new Companion(null);

    public OnigmoPattern(String pattern) {
        super();
        Equality.checkNotNullParameter("pattern", pattern);
        // The rewrite happens before compiling, so the regex is built from the braced form.
        this.pattern = Companion.normalize(pattern);
        regex = new Regex(this.pattern);
    }

    private final String pattern;
    
    private final Regex regex;

    @Override
    public MatchResult find(String text, int start) {
        Equality.checkNotNullParameter("text", text);
        
        Listener matcher = matcher(text);
        // The returned result is the matcher itself, not a toMatchResult copy; searching with it
        // again replaces what it reports.
        return matcher.find(start) ? matcher : null;
    }

    public boolean matchAt(String text, int index) {
        Equality.checkNotNullParameter("text", text);

        MatchResult result = find(text, index);
        // Searching begins at index, so a match found later in the text gives false; with index 2
        // and a first match at 4, the answer is false.
        return result != null && result.start(0) == index;
    }

    @Override
    public Listener matcher(String text) {
        Equality.checkNotNullParameter("text", text);

        return new OnigmoMatcher(this, text);
    }

    public final String getPattern() {
        return pattern;
    }

    public final Regex getRegex$onigmo() {
        return regex;
    }

    public final int groupCount() {
        return regex.groupCount() - 1;
    }

    @Override
    public int indexOf(String group) {
        Equality.checkNotNullParameter("group", group);

        return regex.groupIndex(group);
    }

    public final String nameOf(int groupIndex) {
        return regex.groupName(groupIndex);
    }

    @Override
    public void close() {
        regex.close();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        String selfPattern = pattern;
        // Anything that is not an OnigmoPattern supplies null as the other side, so only a pattern
        // with the same rewritten string counts as equal.
        String otherPattern = object instanceof OnigmoPattern ? ((OnigmoPattern) object).pattern : null;

        return Equality.areEqual(selfPattern, otherPattern);
    }

    @Override
    public String toString() {
        return pattern;
    }

    @Override
    public int hashCode() {
        return pattern.hashCode();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Rewrites "\xHH" escapes into the braced "\x{HH}" form
        private String normalize(String pattern) {
            int i = 0;

            // A pattern without \x returns unchanged, skipping the copy.
            if (!TextKt.contains(pattern, "\\x", false)) {
                return pattern;
            }

            StringBuilder sb = new StringBuilder();

            for (i = 0; i < pattern.length(); i++) {
                char ch = pattern.charAt(i);
                if (ch != 'x') {
                    sb.append(ch);
                    continue;
                }

                Character prevChar = TextKt.charAtOrNull(i - 1, pattern);
                if (prevChar == null || prevChar != '\\') {
                    sb.append(ch);
                    continue;
                }

                Character nextChar = TextKt.charAtOrNull(i + 1, pattern);
                if (nextChar != null && nextChar == '{') {
                    sb.append(ch);
                    continue;
                }

                // An x with fewer than two characters after it is copied as is, so a trailing \x4
                // stays \x4.
                if (i + 2 >= pattern.length()) {
                    sb.append(ch);
                    continue;
                }

                // For \x41, the backslash is copied and x becomes x{. Then 4 is copied, i jumps to
                // the 1, which is copied, and } closes it, giving \x{41}. The loop's i++ then
                // moves past the 1.
                sb.append("x{");
                sb.append(pattern.charAt(i + 1));
                i += 2;
                sb.append(pattern.charAt(i));
                sb.append('}');
            }
            return sb.toString();
        }
    }
}
