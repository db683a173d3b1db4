package app.textmate;

import app.marker.RuleAnchor;

/**
 * A grammar rule as it stands on the tokenizer stack.
 */
public interface Rule extends RuleAnchor {
}
