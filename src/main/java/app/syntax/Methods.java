/*
 * Packs five Element values into an immutable holder that compares, hashes and prints by value.
 * equals and hashCode both walk the five fields in declaration order. The class keeps no state
 * beyond the five final references.
 */
package app.syntax;

import app.util.Equality;

public final class Methods {
  public final Element constructorCall;

  public final Element constructorDeclaration;

  public final Element instanceMethodCall;

  public final Element methodDeclaration;

  public final Element staticMethodCall;

  /**
   * Stores the arguments as given. Because all five are Element, a swapped pair compiles silently.
   */
  public Methods(Element constructorCall, Element constructorDeclaration, Element instanceMethodCall, Element methodDeclaration, Element staticMethodCall) {
    this.constructorCall = constructorCall;
    this.constructorDeclaration = constructorDeclaration;
    this.instanceMethodCall = instanceMethodCall;
    this.methodDeclaration = methodDeclaration;
    this.staticMethodCall = staticMethodCall;
  }

  @Override
  public final boolean equals(final Object o) {
    // The same object returns true immediately, while null and other classes fail the instanceof
    // check.
    if (this == o) {
      return true;
    } else if (!(o instanceof Methods)) {
      return false;
    } else {
      Methods other = (Methods)o;
      // At most five comparisons run, stopping at the first field that differs.
      if (!Equality.equal(this.constructorCall, other.constructorCall)) {
        return false;
      } else if (!Equality.equal(this.constructorDeclaration, other.constructorDeclaration)) {
        return false;
      } else if (!Equality.equal(this.instanceMethodCall, other.instanceMethodCall)) {
        return false;
      } else if (!Equality.equal(this.methodDeclaration, other.methodDeclaration)) {
        return false;
      } else {
        return Equality.equal(this.staticMethodCall, other.staticMethodCall);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Starting from the first field's hash, each step multiplies by 31 and adds the next. The
    // first field therefore ends with a weight of 31 to the fourth power, 923521, before overflow
    // wrapping.
    int result = this.constructorCall.hashCode();
    result = result * 31 + this.constructorDeclaration.hashCode();
    result = result * 31 + this.instanceMethodCall.hashCode();
    result = result * 31 + this.methodDeclaration.hashCode();
    // A null field would throw NullPointerException here, since every field is dereferenced.
    return result * 31 + this.staticMethodCall.hashCode();
  }

  @Override
  public final String toString() {
    // Labels match the field names exactly.
    return (new StringBuilder("Methods(constructorCall=")).append(this.constructorCall).append(", constructorDeclaration=").append(this.constructorDeclaration).append(", instanceMethodCall=").append(this.instanceMethodCall).append(", methodDeclaration=").append(this.methodDeclaration).append(", staticMethodCall=").append(this.staticMethodCall).append(')').toString();
  }
}
