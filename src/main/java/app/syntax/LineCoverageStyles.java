/*
 * Holds the three styles for line coverage states: fully covered, partially covered and uncovered.
 * equals, hashCode and toString each cover all three fields in constructor order.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class LineCoverageStyles {

    public final TextStyle full;
    public final TextStyle partial;
    public final TextStyle uncovered;

    /**
     * No checks are made. hashCode dereferences full and uncovered directly, so both must be
     * non-null.
     */
    public LineCoverageStyles(TextStyle full, TextStyle partial, TextStyle uncovered) {
        this.full = full;
        this.partial = partial;
        this.uncovered = uncovered;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineCoverageStyles)) {
            return false;
        }
        LineCoverageStyles other = (LineCoverageStyles) o;
        if (!Equality.areEqual(this.full, other.full)) {
            return false;
        }
        if (!Equality.areEqual(this.partial, other.partial)) {
            return false;
        }
        if (!Equality.areEqual(this.uncovered, other.uncovered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // full's hash times 31 seeds the result, partial is folded in with mixHash, and
        // uncovered's hash is added.
        int h1 = this.full.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.partial, h1, 31);
        return h2 + this.uncovered.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineCoverage(full=");
        sb.append(this.full);
        sb.append(", partial=");
        sb.append(this.partial);
        sb.append(", uncovered=");
        return ComposeErrorFactory.appendClosing(sb, this.uncovered, ')');
    }
}
