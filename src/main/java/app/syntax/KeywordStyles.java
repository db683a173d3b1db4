/*
 * Holds four keyword styles: val, var, general keywords and modifiers. It is a value object whose
 * equals, hashCode and toString cover the same four fields in constructor order.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class KeywordStyles {

    public final TextStyle valKeyword;
    public final TextStyle varKeyword;
    public final TextStyle keyword;
    public final TextStyle modifier;

    /**
     * Stores references as given. hashCode calls hashCode on valKeyword and modifier directly, so
     * those two must be non-null.
     */
    public KeywordStyles(TextStyle valKeyword, TextStyle varKeyword, TextStyle keyword, TextStyle modifier) {
        this.valKeyword = valKeyword;
        this.varKeyword = varKeyword;
        this.keyword = keyword;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeywordStyles)) {
            return false;
        }
        KeywordStyles other = (KeywordStyles) o;
        if (!Equality.areEqual(this.valKeyword, other.valKeyword)) {
            return false;
        }
        if (!Equality.areEqual(this.varKeyword, other.varKeyword)) {
            return false;
        }
        if (!Equality.areEqual(this.keyword, other.keyword)) {
            return false;
        }
        if (!Equality.areEqual(this.modifier, other.modifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // valKeyword's hash times 31 seeds the fold, varKeyword and keyword go through mixHash,
        // and modifier's hash is added.
        int h1 = this.valKeyword.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.varKeyword, h1, 31);
        int h3 = ComposeErrorFactory.mixHash(this.keyword, h2, 31);
        return h3 + this.modifier.hashCode();
    }

    @Override
    public final String toString() {
        // The printed labels are shortened to val= and var=, unlike the field names; the other two
        // labels match their fields.
        StringBuilder sb = new StringBuilder("Keywords(val=");
        sb.append(this.valKeyword);
        sb.append(", var=");
        sb.append(this.varKeyword);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", modifier=");
        return ComposeErrorFactory.appendClosing(sb, this.modifier, ')');
    }
}
