/*
 * Immutable pair of Element values with value-based equals and hashCode. The first field is
 * compared before the second, and equals stops at a mismatch.
 */
package app.syntax;

import app.util.Equality;

public final class Functions2 {
  public final Element call;

  public final Element declaration;

  public Functions2(Element call, Element declaration) {
    this.call = call;
    this.declaration = declaration;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Functions2)) {
      return false;
    } else {
      Functions2 other = (Functions2)o;
      if (!Equality.equal(this.call, other.call)) {
        return false;
      } else {
        return Equality.equal(this.declaration, other.declaration);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Throws NullPointerException if either field is null, since both are dereferenced directly.
    int result = this.call.hashCode();
    return result * 31 + this.declaration.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Functions, without the trailing 2.
    return (new StringBuilder("Functions(call=")).append(this.call).append(", declaration=").append(this.declaration).append(')').toString();
  }
}
