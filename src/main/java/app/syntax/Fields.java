/*
 * Pairs two Element values in an immutable holder whose equality, hash and string form all use
 * both fields in the same order.
 */
package app.syntax;

import app.util.Equality;

public final class Fields {
  public final Element instanceField;

  public final Element staticField;

  public Fields(Element instanceField, Element staticField) {
    this.instanceField = instanceField;
    this.staticField = staticField;
  }

  @Override
  public final boolean equals(final Object o) {
    // The identity check comes first, and the instanceof test also handles null.
    if (this == o) {
      return true;
    } else if (!(o instanceof Fields)) {
      return false;
    } else {
      Fields other = (Fields)o;
      if (!Equality.equal(this.instanceField, other.instanceField)) {
        return false;
      } else {
        return Equality.equal(this.staticField, other.staticField);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The two-field hash is 31*first + second. For field hashes 1 and 2 that gives 33, and
    // swapping them gives 63, so order matters.
    int result = this.instanceField.hashCode();
    return result * 31 + this.staticField.hashCode();
  }

  @Override
  public final String toString() {
    return (new StringBuilder("Fields(instanceField=")).append(this.instanceField).append(", staticField=").append(this.staticField).append(')').toString();
  }
}
