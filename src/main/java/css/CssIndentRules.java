/*
 * Publishes a one-element list whose only indent spec pairs an opening brace with a closing brace.
 */
package css;

import java.util.List;

import app.recycler.util.RecyclerViewUtils;
import editor.indent.IndentSpec;

// Indent rules for CSS blocks.
public abstract class CssIndentRules {

	public static final List rules = RecyclerViewUtils.singletonListOf(new IndentSpec(
			"css.indent.rule.1", "{", "}"
	));
}
