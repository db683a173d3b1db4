/*
 * Records rule registrations in the order they are made. Each add call wraps its six arguments in
 * an immutable Entry and appends it to entries, so a reader walks the rules in registration order,
 * with the depth and scope each was given.
 */
package highlight;

import java.util.ArrayList;
import java.util.List;

/** Collects the rules of a grammar, each with its parent rule, scope and nesting depth. */
public final class RuleRegistryBuilder {
    public final List<Entry> entries = new ArrayList<>();

    /**
     * Nothing is checked or merged: null arguments and a rule added twice are stored as given, as
     * separate entries.
     */
    public void add(Object parent, Object options, Object context, Object scope, int depth, Object rule) {
        entries.add(new Entry(parent, options, context, scope, depth, rule));
    }

    public static final class Entry {
        public final Object parent;
        public final Object options;
        public final Object context;
        public final Object scope;
        public final int depth;
        public final Object rule;

        Entry(Object parent, Object options, Object context, Object scope, int depth, Object rule) {
            this.parent = parent;
            this.options = options;
            this.context = context;
            this.scope = scope;
            this.depth = depth;
            this.rule = rule;
        }
    }
}
