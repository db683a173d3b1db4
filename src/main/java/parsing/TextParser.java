package parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import syntax.Grammar;

/** Splits a text into scoped tokens by a grammar's rules. */
public final class TextParser {
    private TextParser() {
    }

    /** A match of a rule: its scope and its range in the text. */
    public static final class Token {
        public final String scope;
        public final int start;
        public final int end;

        public Token(String scope, int start, int end) {
            this.scope = scope;
            this.start = start;
            this.end = end;
        }
    }

    public static List<Token> parse(String text, Grammar grammar) {
        List<Token> tokens = new ArrayList<>();
        parseRange(text, 0, text.length(), grammar.rules, tokens);
        return tokens;
    }

    // At each position the first rule that matches there wins; a position no rule matches is skipped.
    private static void parseRange(String text, int start, int end, List<Grammar.Rule> rules, List<Token> tokens) {
        int position = start;
        while (position < end) {
            int next = position + 1;
            for (Grammar.Rule rule : rules) {
                Matcher matcher = rule.pattern.matcher(text).region(position, end);
                if (matcher.lookingAt() && matcher.end() > position) {
                    tokens.add(new Token(rule.scope, position, matcher.end()));
                    parseRange(text, position, matcher.end(), rule.children, tokens);
                    next = matcher.end();
                    break;
                }
            }
            position = next;
        }
    }
}
