/*
 * Holds eleven Element values as public final fields and makes them behave as one value. equals
 * walks all eleven with Equality.equal in declaration order and stops at the first difference.
 * hashCode folds their hashes with the multiplier 31 in that same order, and toString lists each
 * field under a label. The class is final and keeps no other state, so an instance never changes
 * its field references after construction.
 */
package app.syntax;

import app.util.Equality;

public final class Identifiers2 {
  public final Element constant;

  public final Element defaultSymbol;

  public final Element functionCall;

  public final Element functionDeclaration;

  public final Element globalVariable;

  public final Element label;

  public final Element localVariable;

  public final Element parameter;

  public final Element predefinedSymbol;

  public final Element reassignedLocalVariable;

  public final Element reassignedParameter;

  /**
   * All eleven parameters share the Element type, so the compiler cannot catch two swapped
   * arguments. The call site must follow the declared order exactly.
   */
  public Identifiers2(Element constant, Element defaultSymbol, Element functionCall, Element functionDeclaration, Element globalVariable, Element label, Element localVariable, Element parameter, Element predefinedSymbol, Element reassignedLocalVariable, Element reassignedParameter) {
    this.constant = constant;
    this.defaultSymbol = defaultSymbol;
    this.functionCall = functionCall;
    this.functionDeclaration = functionDeclaration;
    this.globalVariable = globalVariable;
    this.label = label;
    this.localVariable = localVariable;
    this.parameter = parameter;
    this.predefinedSymbol = predefinedSymbol;
    this.reassignedLocalVariable = reassignedLocalVariable;
    this.reassignedParameter = reassignedParameter;
  }

  @Override
  public final boolean equals(final Object o) {
    // Reference equality returns early. A null or foreign argument fails the instanceof test, and
    // because the class is final that test is an exact class match.
    if (this == o) {
      return true;
    } else if (!(o instanceof Identifiers2)) {
      return false;
    } else {
      Identifiers2 other = (Identifiers2)o;
      // Each else-if returns false on the first mismatch, so a comparison costs at most eleven
      // calls and often fewer.
      if (!Equality.equal(this.constant, other.constant)) {
        return false;
      } else if (!Equality.equal(this.defaultSymbol, other.defaultSymbol)) {
        return false;
      } else if (!Equality.equal(this.functionCall, other.functionCall)) {
        return false;
      } else if (!Equality.equal(this.functionDeclaration, other.functionDeclaration)) {
        return false;
      } else if (!Equality.equal(this.globalVariable, other.globalVariable)) {
        return false;
      } else if (!Equality.equal(this.label, other.label)) {
        return false;
      } else if (!Equality.equal(this.localVariable, other.localVariable)) {
        return false;
      } else if (!Equality.equal(this.parameter, other.parameter)) {
        return false;
      } else if (!Equality.equal(this.predefinedSymbol, other.predefinedSymbol)) {
        return false;
      } else if (!Equality.equal(this.reassignedLocalVariable, other.reassignedLocalVariable)) {
        return false;
      } else {
        return Equality.equal(this.reassignedParameter, other.reassignedParameter);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The first field's hash is the starting value. Every later field multiplies the running total
    // by 31 before adding, so the first field ends up weighted by 31 to the tenth power, wrapping
    // in int arithmetic.
    int result = this.constant.hashCode();
    result = result * 31 + this.defaultSymbol.hashCode();
    result = result * 31 + this.functionCall.hashCode();
    result = result * 31 + this.functionDeclaration.hashCode();
    result = result * 31 + this.globalVariable.hashCode();
    result = result * 31 + this.label.hashCode();
    result = result * 31 + this.localVariable.hashCode();
    result = result * 31 + this.parameter.hashCode();
    result = result * 31 + this.predefinedSymbol.hashCode();
    result = result * 31 + this.reassignedLocalVariable.hashCode();
    // Every field is dereferenced here, so a null field makes hashCode throw NullPointerException.
    return result * 31 + this.reassignedParameter.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Identifiers and labels defaultSymbol as default.
    return (new StringBuilder("Identifiers(constant=")).append(this.constant).append(", default=").append(this.defaultSymbol).append(", functionCall=").append(this.functionCall).append(", functionDeclaration=").append(this.functionDeclaration).append(", globalVariable=").append(this.globalVariable).append(", label=").append(this.label).append(", localVariable=").append(this.localVariable).append(", parameter=").append(this.parameter).append(", predefinedSymbol=").append(this.predefinedSymbol).append(", reassignedLocalVariable=").append(this.reassignedLocalVariable).append(", reassignedParameter=").append(this.reassignedParameter).append(')').toString();
  }
}
