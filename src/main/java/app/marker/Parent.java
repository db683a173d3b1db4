/*
 * Node in a chain of rule contexts. Each Parent names its RuleAnchor and level and points to the
 * enclosing Parent, with null ending the chain. ROOT is the shared top node with
 * RootMarker.INSTANCE at level 0.
 */
package app.marker;

import checks.Equality;

public final class Parent {

    public static final Parent ROOT = new Parent(null, RootMarker.INSTANCE, 0);

    public final Parent parent;

    public final RuleAnchor rule;

    public final int level;

    public Parent(final Parent parent, final RuleAnchor rule, final int level) {
        Equality.checkNotNull("rule", rule);
        this.parent = parent;
        this.rule = rule;
        this.level = level;
    }

    /**
     * Copies parent and rule from source, which must be non-null, and replaces the level. For
     * example, withLevel(ROOT, 2) gives a node that differs from ROOT only in level.
     */
    public static Parent withLevel(final Parent source, final int level) {
        return new Parent(source.parent, source.rule, level);
    }

    public final RuleAnchor getRule() {
        return rule;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final Parent o)) {
            return false;
        }

        var result = Equality.areEqual(parent, o.parent);
        if (!result) return false;

        result = Equality.areEqual(rule, o.rule);
        if (!result) return false;

        result = level == o.level;
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Hashing, like equals, recurses up the whole parent chain.
        result = parent == null ? 0 : parent.hashCode();
        result = 31 * result + rule.hashCode();
        result = 31 * result + Integer.hashCode(level);
        return result;
    }

    @Override
    public String toString() {
        // Only rule and level are printed, so parents with different chains can print the same.
        return "Parent[" + rule + ", " + level + ']';
    }

}
