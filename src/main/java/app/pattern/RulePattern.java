package app.pattern;

/**
 * A rule's compiled pattern; each matcher searches one text.
 */
public interface RulePattern {
    Listener matcher(String text);
}
