/*
 * Bundles three Element values into an immutable holder whose equality, hash and string form each
 * walk the fields in declaration order.
 */
package app.syntax;

import app.util.Equality;

public final class References {
  public final Element instancePropertyReference;

  public final Element staticPropertyReference;

  public final Element unresolvedReference;

  /**
   * Arguments are kept as passed, with no null check. Since all three share a type, their order is
   * the caller's responsibility.
   */
  public References(Element instancePropertyReference, Element staticPropertyReference, Element unresolvedReference) {
    this.instancePropertyReference = instancePropertyReference;
    this.staticPropertyReference = staticPropertyReference;
    this.unresolvedReference = unresolvedReference;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof References)) {
      return false;
    } else {
      References other = (References)o;
      // Short-circuits: once a field differs, later fields are not compared.
      if (!Equality.equal(this.instancePropertyReference, other.instancePropertyReference)) {
        return false;
      } else if (!Equality.equal(this.staticPropertyReference, other.staticPropertyReference)) {
        return false;
      } else {
        return Equality.equal(this.unresolvedReference, other.unresolvedReference);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Gives 961*first + 31*second + third. With hashes 0, 0 and 5 the result is 5, and with 5, 0
    // and 0 it is 4805.
    int result = this.instancePropertyReference.hashCode();
    result = result * 31 + this.staticPropertyReference.hashCode();
    return result * 31 + this.unresolvedReference.hashCode();
  }

  @Override
  public final String toString() {
    // Labels match the field names.
    return (new StringBuilder("References(instancePropertyReference=")).append(this.instancePropertyReference).append(", staticPropertyReference=").append(this.staticPropertyReference).append(", unresolvedReference=").append(this.unresolvedReference).append(')').toString();
  }
}
