/*
 * A pattern that never matches anything: find answers null, indexOf answers -1 for any group name,
 * close does nothing, and matcher wraps the text in a NoMatch whose find calls all return false.
 * Only EMPTY exists, since the constructor is private, and every NoMatch reports it as its
 * pattern.
 */
package app.pattern;

import matching.BasePattern;
import matching.MatchResult;

/**
 * Stands where a rule's pattern is not compiled: it matches nothing.
 */
public final class EmptyPattern extends BasePattern {
    public static final EmptyPattern EMPTY = new EmptyPattern();

    private EmptyPattern() {
    }

    @Override
    public MatchResult find(String text, int start) {
        return null;
    }

    @Override
    public matching.Listener matcher(String text) {
        return new NoMatch(text);
    }

    @Override
    public int indexOf(String group) {
        return -1;
    }

    @Override
    public void close() {
    }

    /**
     * find() always fails, so reading a group throws, as after any failed find().
     */
    private static final class NoMatch implements matching.Listener {
        private final String text;

        NoMatch(String text) {
            // Kept only so getText can return the searched text.
            this.text = text;
        }

        public boolean find() {
            return false;
        }

        public boolean find(int start) {
            return false;
        }

        public void region(int from, int to) {
        }

        public void gpos(int value) {
        }

        public void close() {
        }

        public CharSequence group() {
            return group(0);
        }

        public CharSequence group(int group) {
            // start is evaluated first and throws, so subSequence is never reached.
            return getText().subSequence(start(group), end(group));
        }

        public int start(int group) {
            throw new IllegalStateException("No match found");
        }

        public int end(int group) {
            // Shares start's check, so end throws the same IllegalStateException.
            return start(group);
        }

        public int groupCount() {
            return 0;
        }

        public BasePattern getPattern() {
            return EMPTY;
        }

        public String getText() {
            return text;
        }
    }
}
