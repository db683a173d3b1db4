/*
 * Completion entry for one HTML element. It filters and inserts by bare name and renders a row
 * with its description, adding a deprecated name between e(...) and d(e). It also carries a lazy
 * value that AttributeNameRule reads as this element's list, falling back to defaults when that
 * value is null. Equality and hashing use name, description and deprecated but not the lazy value.
 */
package app.htmleditor;

import app.editor.CompletionItem;
import app.editor.CompletionRows;
import app.editor.tasks.SpannableText;
import app.ui.ActionTask;
import editor.indent.TextQueries;

public final class HtmlElement implements CompletionItem {
    public final String description;
    public final boolean deprecated;
    public final kotlin.Lazy lazyContent;
    public final String name;

    public HtmlElement(String name, String description) {
        this(name, description, false);
    }

    public HtmlElement(String name, String description, boolean deprecated) {
        this.name = name;
        this.description = description;
        this.deprecated = deprecated;
        // The kotlin.Lazy wraps ActionTask(20, this) and is computed only on the first getValue.
        // The three fields above are already assigned when this is handed over.
        this.lazyContent = m0.e_2.i(new ActionTask(20, this));
    }

    @Override
    public final boolean matches(String query) {
        return TextQueries.matchesQuery(this.name, query);
    }

    @Override
    public final void insert(SpannableText spannableText, int i) {
        C7.l_2.f("text", spannableText);
        // Only the bare name is inserted, with no brackets or attributes.
        spannableText.insert(i, this.name);
    }

    @Override
    public final void content(V.p_2 composer) {
        composer.R(1950244108);
        Q0.c_2 annotatedTextBuilder = new Q0.c_2();
        String str = this.name;
        if (this.deprecated) {
            int e = annotatedTextBuilder.e(new Q0.B_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, b1.j.d, null, 61439));
            // finally makes d(e) run even if c throws.
            try {
                annotatedTextBuilder.c(str);
            } finally {
                annotatedTextBuilder.d(e);
            }
        } else {
            annotatedTextBuilder.c(str);
        }
        CompletionRows.itemRow(null, annotatedTextBuilder.f(), this.description, composer, 0);
        composer.p(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlElement)) {
            return false;
        }
        HtmlElement htmlElement = (HtmlElement) obj;
        if (!C7.l_2.a(this.name, htmlElement.name)) {
            return false;
        }
        String str = this.description;
        String other = htmlElement.description;
        // Two null descriptions count as equal.
        if (str == null ? other == null : str.equals(other)) {
            return this.deprecated == htmlElement.deprecated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // name must not be null. With a null description and deprecated false, the result is
        // name.hashCode() * 31 * 31 + Boolean.hashCode(false).
        int nameHash = this.name.hashCode() * 31;
        String str = this.description;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return Boolean.hashCode(this.deprecated) + ((nameHash + hashCode) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HtmlElement(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", deprecated=");
        return v.m_2.n(sb, this.deprecated, ')');
    }
}
