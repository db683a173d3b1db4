package grammar;

import syntax.Grammar;

/** A grammar being loaded into a rule registry, with the options and context its rules are registered with. */
public final class GrammarLoader {
    public final Grammar grammar;
    public final Object options;
    public final Object context;

    public GrammarLoader(Grammar grammar, Object options, Object context) {
        this.grammar = grammar;
        this.options = options;
        this.context = context;
    }
}
