/*
 * Represents one at-rule completion item, a name paired with its description, built by CssTrigger
 * from rows of the at_rules table. Typed text is matched against the name through
 * CssText.nameMatches, and accepting the item inserts only the name. The popup row shows both the
 * name and the description.
 */
package css;

import app.editor.CompletionItem;
import app.editor.EditorSupport;
import app.editor.tasks.SpannableText;

import editor.indent.CssText;

import format.StringFormatter;

import lang.Checks;

import textutil.TextFactories;

import runtime.ComposeContext;

public final class CssAtRule implements CompletionItem {

    public final String name;
    public final String description;

    public CssAtRule(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CssAtRule)) {
            return false;
        }
        CssAtRule cssAtRule = (CssAtRule) obj;
        return Checks.areEqual(this.name, cssAtRule.name) && Checks.areEqual(this.description, cssAtRule.description);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the name hash plus the description hash, covering the same two
        // fields that equals compares.
        return this.description.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CSSAtRule(name=");
        sb.append(this.name);
        sb.append(", description=");
        return StringFormatter.appendAndClose(sb, this.description, ')');
    }

    @Override
    public final boolean matches(String str) {
        return CssText.nameMatches(this.name, str);
    }

    @Override
    public final void render(SpannableText spannableText, int i) {
        spannableText.insert(i, this.name);
    }

    @Override
    public final void Content(ComposeContext composer) {
        // The group opened here has to be closed by the endGroup call below before the method
        // returns.
        composer.startReplaceableGroup(-440301476);
        EditorSupport.descriptionRow(null, TextFactories.toAnnotatedString(this.name), this.description, composer, 0);
        composer.endGroup(false);
    }
}
