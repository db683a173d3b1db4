/*
 * Holds two Element values as one immutable value whose equality and hash depend on both.
 */
package app.syntax;

import app.util.Equality;

public final class MacroParameters2 {
  public final Element macroParameter;

  public final Element parameter;

  /**
   * Both arguments are Element, so a call with them swapped compiles and yields an object unequal
   * to the intended one.
   */
  public MacroParameters2(Element macroParameter, Element parameter) {
    this.macroParameter = macroParameter;
    this.parameter = parameter;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof MacroParameters2)) {
      return false;
    } else {
      MacroParameters2 other = (MacroParameters2)o;
      if (!Equality.equal(this.macroParameter, other.macroParameter)) {
        return false;
      } else {
        return Equality.equal(this.parameter, other.parameter);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The result is 31*macroParameter hash + parameter hash, with int overflow wrapping silently.
    int result = this.macroParameter.hashCode();
    return result * 31 + this.parameter.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Parameters, the same prefix ParameterHighlights uses; only the labels
    // tell them apart.
    return (new StringBuilder("Parameters(macroParameter=")).append(this.macroParameter).append(", parameter=").append(this.parameter).append(')').toString();
  }
}
