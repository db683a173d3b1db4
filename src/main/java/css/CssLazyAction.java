/*
 * Runs one of three deferred operations picked by kind: building a palette or an imported name
 * from a span tree node, or appending a character to a console session.
 */
package css;

import completion.ImportedName;
import brainfuck.console.ConsoleSession;
import functions.ActionCallback;
import app.editor.tasks.SpanTreeNode;
import app.editor.tasks.SpannableText;

// Deferred action; kind selects what is done with value and target.
public final class CssLazyAction
		implements ActionCallback {
	public final int kind;

	public final int value;

	public final Object target;

	/**
	 * Argument order is value first, then kind, unlike the field order.
	 */
	public CssLazyAction(int value, int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return Palette.create((SpanTreeNode) target, value);
			case 1:
				return ImportedName.create(value, (SpanTreeNode) target);
			default:
				break;
		}
		// Any kind other than 0 or 1 lands here, so target must then be a ConsoleSession or the
		// cast fails.
		ConsoleSession session = (ConsoleSession) target;
		session.suppressNextOutput = true;
		char ch = (char) value;
		SpannableText text = session.text;
		text.getClass();
		text.append2(String.valueOf(ch));
		return text;
	}
}
