package matching;

import app.pattern.Callback;

/**
 * One match of a pattern in a text. Offsets are char indexes; a group that took no part has start
 * and end -1 and group null.
 */
public interface MatchResult extends Callback {
    CharSequence group();

    int start(int group);

    int end(int group);

    /**
     * The number of capture groups, group 0 not counted.
     */
    int groupCount();

    BasePattern getPattern();

    CharSequence getText();
}
