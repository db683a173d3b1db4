/*
 * Holds three styles for live templates: the active segment, inactive segments and template
 * variables. It is a value object whose equals, hashCode and toString cover the three fields in
 * constructor order.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class LiveTemplateStyles {

    public final TextStyle activeSegment;
    public final TextStyle inactiveSegment;
    public final TextStyle templateVariable;

    /**
     * Stores references as given. hashCode calls hashCode on activeSegment and templateVariable
     * directly, so both must be non-null.
     */
    public LiveTemplateStyles(TextStyle activeSegment, TextStyle inactiveSegment, TextStyle templateVariable) {
        this.activeSegment = activeSegment;
        this.inactiveSegment = inactiveSegment;
        this.templateVariable = templateVariable;
    }

    /**
     * Compares the three fields with Equality.areEqual and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveTemplateStyles)) {
            return false;
        }
        LiveTemplateStyles other = (LiveTemplateStyles) o;
        if (!Equality.areEqual(this.activeSegment, other.activeSegment)) {
            return false;
        }
        if (!Equality.areEqual(this.inactiveSegment, other.inactiveSegment)) {
            return false;
        }
        if (!Equality.areEqual(this.templateVariable, other.templateVariable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // activeSegment's hash times 31 seeds the result, inactiveSegment is folded in with
        // mixHash, and templateVariable's hash is added.
        int h1 = this.activeSegment.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.inactiveSegment, h1, 31);
        return h2 + this.templateVariable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveTemplates(activeSegment=");
        sb.append(this.activeSegment);
        sb.append(", inactiveSegment=");
        sb.append(this.inactiveSegment);
        sb.append(", templateVariable=");
        return ComposeErrorFactory.appendClosing(sb, this.templateVariable, ')');
    }
}
