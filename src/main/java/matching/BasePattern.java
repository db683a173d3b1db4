package matching;

import app.pattern.RulePattern;

/**
 * A compiled pattern; close() frees what it holds.
 */
public abstract class BasePattern implements RulePattern, AutoCloseable {
    /**
     * The first match at or after start, or null.
     */
    public abstract MatchResult find(String text, int start);

    @Override
    public abstract Listener matcher(String text);

    /**
     * The index of the named group, -1 when there is none.
     */
    public abstract int indexOf(String group);

    @Override
    public abstract void close();
}
