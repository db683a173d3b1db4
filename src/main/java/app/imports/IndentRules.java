/*
 * Two Java indent rules, each an id with open and close matchers: braces, and control keywords
 * ending at ; or {.
 */
package app.imports;

import java.util.List;

import app.collections.ArraysKt;
import editor.indent.IndentSpec;
import app.text.search.Regex;

public abstract class IndentRules {
    public static final List INDENT_RULES = ArraysKt.asList(new IndentSpec[]{new IndentSpec("java.indent.rule.1", "{", "}"), new IndentSpec("java.indent.rule.2", new Regex("if|else|for|while|do"), new Regex("[;{]"))});
}
