package app.pattern;

/**
 * A match as the rules read it: the text of a group, null for a group that took no part.
 */
public interface Callback {
    CharSequence group(int group);
}
