/*
 * Lists two HTML indent specs in order: one built from line patterns, and one that pairs '{' with
 * '}'. o7.p_2.v turns the array into the shared INDENT_RULES list.
 */
package app.htmleditor;

import app.adapters.FunctionAdapter;
import app.marker.SpanPredicateMapper;
import app.functions.LineFunction;
import app.patterns.LinePattern;
import editor.indent.IndentSpec;

import java.util.List;

public abstract class IndentRuleSet {
    public static final List INDENT_RULES;

    static {
        IndentSpec indentSpec = new IndentSpec("html.indent.rule.1", new LinePattern(new LineFunction(3)), new LinePattern(new FunctionAdapter(15, new SpanPredicateMapper(26))));
        IndentSpec indentSpec2 = new IndentSpec("html.indent.rule.2", "{", "}");
        INDENT_RULES = o7.p_2.v(new IndentSpec[]{indentSpec, indentSpec2});
    }
}
