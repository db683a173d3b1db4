/*
 * Models one CSS value as a completion item tied to the property it belongs to. It matches and
 * inserts its bare name and renders its description in a composer group. Equality, hashing and
 * toString all include the owning property as well as name and description.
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

public final class CssValue implements Price {
	public final String name;

	public final String description;

	/**
	 * Two values with the same name and description but different owning properties are unequal.
	 */
	public final CssProperty property;

	public CssValue(String name, String description, CssProperty property) {
		this.name = name;
		this.description = description;
		this.property = property;
	}

	@Override
	public boolean matches(String prefix) {
		return PrefixMatcher.matches(name, prefix);
	}

	@Override
	public void appendText(SpannableText text, int offset) {
		Checks.checkParameter("text", text);
		text.insert(offset, name);
	}

	@Override
	public void Content(Composer composer) {
		composer.startGroup(1848745272);
		CompletionViews.ItemDescription(null, TextStyling.toStyledText(name), description, composer, 0);
		composer.endGroup(false);
	}

	@Override
	public boolean equals(Object value) {
		if (this == value)
			return true;
		if (!(value instanceof CssValue))
			return false;
		CssValue other = (CssValue) value;
		String otherName = other.name;
		if (!Checks.areEqual(name, otherName))
			return false;
		if (!Checks.areEqual(description, other.description))
			return false;
		if (!Checks.areEqual(property, other.property))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from name.hashCode() * 31, folds in description through StringFormatter.addHash,
		// then adds the property's hash; name and property must be non-null.
		int hash = StringFormatter.addHash(name.hashCode() * 31, 31, description);
		return property.hashCode() + hash;
	}

	@Override
	public String toString() {
		return "CSSValue(name=" + name + ", description=" + description + ", property=" + property + ")";
	}
}
