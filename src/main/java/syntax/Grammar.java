package syntax;

import java.util.List;
import java.util.regex.Pattern;

/** A grammar: its top-level rules, tried in order at each position of the text. */
public final class Grammar {
    public final List<Rule> rules;

    public Grammar(List<Rule> rules) {
        this.rules = rules;
    }

    /** A rule: the scope its matches get, its pattern, and the rules tried inside each match. */
    public static final class Rule {
        public final String scope;
        public final Pattern pattern;
        public final List<Rule> children;

        public Rule(String scope, Pattern pattern, List<Rule> children) {
            this.scope = scope;
            this.pattern = pattern;
            this.children = children;
        }
    }
}
