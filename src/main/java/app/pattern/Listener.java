package app.pattern;

/**
 * The matcher a RulePattern hands out.
 */
public interface Listener extends matching.Matcher {
}
