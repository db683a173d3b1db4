package grammar;

import java.util.List;
import java.util.Map;

/**
 * Rules stored under one key, with nested entries under keys of their own.
 */
public final class RuleGroup implements RuleNode {
    public final List rule;
    public final Map children;

    public RuleGroup(List rule, Map children) {
        this.rule = rule;
        this.children = children;
    }
}
