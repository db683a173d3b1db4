package grammar;

/**
 * A named entry of a grammar's rule map: a single rule or a RuleGroup.
 */
public interface RuleNode {
}
