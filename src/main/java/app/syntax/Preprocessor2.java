/*
 * Immutable pair of Element values with equality, hash and string form built from both fields in
 * declaration order.
 */
package app.syntax;

import app.util.Equality;

public final class Preprocessor2 {
  public final Element directive;

  public final Element headerPath;

  public Preprocessor2(Element directive, Element headerPath) {
    this.directive = directive;
    this.headerPath = headerPath;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Preprocessor2)) {
      return false;
    } else {
      Preprocessor2 other = (Preprocessor2)o;
      if (!Equality.equal(this.directive, other.directive)) {
        return false;
      } else {
        return Equality.equal(this.headerPath, other.headerPath);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The result is 31*directive hash + headerPath hash. Both fields are dereferenced, so neither
    // may be null when hashing.
    int result = this.directive.hashCode();
    return result * 31 + this.headerPath.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Preprocessor, without the 2.
    return (new StringBuilder("Preprocessor(directive=")).append(this.directive).append(", headerPath=").append(this.headerPath).append(')').toString();
  }
}
