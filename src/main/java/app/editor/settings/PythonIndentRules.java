package app.editor.settings;

import editor.indent.IndentSpec;

import java.util.List;

import app.recycler.util.RecyclerViewUtils;

/**
 * Holds a single rule in a singleton list, so more rules need a different list.
 */
public abstract class PythonIndentRules {
    /** Indentation rules for Python: indent after a colon. */
    public static final List<IndentSpec> rules = RecyclerViewUtils.singletonListOf(new IndentSpec("python.indent.rule.1", ":", null));
}
