/*
 * Completion entry for one HTML attribute. It filters by name and inserts the name with an empty
 * quoted value, leaving the cursor between the quotes. It renders a row with its description,
 * adding a deprecated name between e(...) and d(e). Equality and hashing use all four fields.
 */
package app.htmleditor;

import V.d0_2;
import app.editor.CompletionItem;
import app.editor.CompletionRows;
import app.textselection.CursorUtils;
import app.editor.tasks.SpannableText;
import editor.indent.TextQueries;
import o7.w_2;

import java.util.List;

public final class HtmlAttribute implements CompletionItem {
    public final String description;
    public final boolean deprecated;
    public final List elements;
    public final String name;

    /**
     * Bit 8 of defaults replaces the given elements with o7.w_2.f: defaults 8 ignores elements and
     * defaults 0 keeps them. deprecated is always false through this constructor.
     */
    public HtmlAttribute(String name, String description, List elements, int defaults) {
        this(name, description, false, (defaults & 8) != 0 ? w_2.f : elements);
    }

    public HtmlAttribute(String name, String description, boolean deprecated, List elements) {
        C7.l_2.f("elements", elements);
        this.name = name;
        this.description = description;
        this.deprecated = deprecated;
        this.elements = elements;
    }

    @Override
    public final boolean matches(String query) {
        return TextQueries.matchesQuery(this.name, query);
    }

    @Override
    public final void insert(SpannableText spannableText, int i) {
        C7.l_2.f("text", spannableText);
        // For name "id" at i = 10 this inserts id="" (5 characters) and moves the cursor to 10 + 5
        // - 1 = 14, between the two quotes.
        String str = this.name + "=\"\"";
        spannableText.insert(i, str);
        CursorUtils.moveCursorTo(spannableText, (str.length() + i) - 1);
    }

    @Override
    public final void content(V.p_2 composer) {
        composer.R(1990003116);
        Q0.c_2 annotatedTextBuilder = new Q0.c_2();
        String str = this.name;
        if (this.deprecated) {
            int e = annotatedTextBuilder.e(new Q0.B_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, b1.j.d, null, 61439));
            // finally makes d(e) run even if c throws, so the index from e is always handed back.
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
        if (!(obj instanceof HtmlAttribute)) {
            return false;
        }
        HtmlAttribute htmlAttribute = (HtmlAttribute) obj;
        if (!C7.l_2.a(this.name, htmlAttribute.name)) {
            return false;
        }
        String str = this.description;
        String other = htmlAttribute.description;
        // description may be null, and two nulls count as equal.
        if (!(str == null ? other == null : str.equals(other))) {
            return false;
        }
        return this.deprecated == htmlAttribute.deprecated && C7.l_2.a(this.elements, htmlAttribute.elements);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // name must not be null here and a null description adds 0. The sum, times 31, goes to
        // v.m_2.f with 31 and deprecated, and then the elements' hash is added.
        int nameHash = this.name.hashCode() * 31;
        String str = this.description;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return this.elements.hashCode() + v.m_2.f((nameHash + hashCode) * 31, 31, this.deprecated);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HtmlAttribute(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", deprecated=");
        sb.append(this.deprecated);
        sb.append(", elements=");
        return d0_2.r(sb, this.elements, ')');
    }
}
