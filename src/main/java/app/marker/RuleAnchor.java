package app.marker;

/**
 * What a Parent on the tokenizer stack stands for: a rule, or one state of a region rule.
 */
public interface RuleAnchor {
}
