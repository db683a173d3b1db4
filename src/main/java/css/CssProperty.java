/*
 * Describes one CSS property as a completion item. It matches typed prefixes against its name,
 * inserts the name followed by a colon and a space, and renders the name with its description as a
 * list row. Equality and hashing use name and description together.
 */
package css;

import checks.Checks;
import completion.CompletionViews;
import completion.Price;
import composer.Composer;
import format.StringFormatter;
import indent.PrefixMatcher;
import app.editor.tasks.SpannableText;
import styling.TextStyling;

public final class CssProperty implements Price {
	public final String name;

	public final String description;

	public CssProperty(String name, String description) {
		this.name = name;
		this.description = description;
	}

	@Override
	public boolean matches(String prefix) {
		return PrefixMatcher.matches(name, prefix);
	}

	@Override
	public void appendText(SpannableText text, int offset) {
		Checks.checkParameter("text", text);
		// For the name "color", the inserted text is "color: ", which is seven characters.
		text.insert(offset, name.concat(": "));
	}

	@Override
	public void Content(Composer composer) {
		composer.startGroup(2086368598);
		CompletionViews.ItemDescription(null, TextStyling.toStyledText(name), description, composer, 0);
		composer.endGroup(false);
	}

	@Override
	public boolean equals(Object value) {
		if (this == value)
			return true;
		if (!(value instanceof CssProperty))
			return false;
		CssProperty other = (CssProperty) value;
		String otherName = other.name;
		if (!Checks.areEqual(name, otherName))
			return false;
		if (!Checks.areEqual(description, other.description))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Both fields must be non-null, or this throws; for name "a" (hash 97) and description "b"
		// (hash 98) the result is 97 * 31 + 98 = 3105.
		int hash = name.hashCode() * 31;
		return description.hashCode() + hash;
	}

	@Override
	public String toString() {
		return StringFormatter.finish(new StringBuilder("CSSProperty(name=").append(name).append(", description="), description, ')');
	}
}
