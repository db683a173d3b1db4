package app.pattern;

/**
 * How a rule's matches are ranked against the other rules; ORDER keeps the grammar's order.
 */
public enum MatchOrder {
    ORDER
}
