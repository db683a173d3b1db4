/*
 * Wraps a single style, the one for reassigned local variables, as a value object with equals,
 * hashCode and toString.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class IdentifierStyles {

    public final TextStyle reassignedLocalVariable;

    public IdentifierStyles(TextStyle reassignedLocalVariable) {
        this.reassignedLocalVariable = reassignedLocalVariable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentifierStyles)) {
            return false;
        }
        IdentifierStyles other = (IdentifierStyles) o;
        if (!Equality.areEqual(this.reassignedLocalVariable, other.reassignedLocalVariable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With one field the hash is just that style's hash. This agrees with equals, since both
        // look only at reassignedLocalVariable; a null style would throw here.
        return this.reassignedLocalVariable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Identifiers(reassignedLocalVariable=");
        return ComposeErrorFactory.appendClosing(sb, this.reassignedLocalVariable, ')');
    }
}
