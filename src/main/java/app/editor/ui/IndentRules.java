/*
 * Lists two indent rules, each an id with an opening and closing token: braces first, then
 * parentheses.
 */
package app.editor.ui;

import java.util.List;

import editor.indent.IndentSpec;

import kt.collections.ListFactory;

public abstract class IndentRules {

    public static final List indentRules =
        ListFactory.listOf(new IndentSpec[]{
            new IndentSpec("kotlin.indent.rule.1", "{", "}"),
            new IndentSpec("kotlin.indent.rule.2", "(", ")")});
}
