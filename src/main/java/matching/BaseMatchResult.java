package matching;

/**
 * Base of the match snapshots that outlive their matcher.
 */
public abstract class BaseMatchResult implements MatchResult {
}
