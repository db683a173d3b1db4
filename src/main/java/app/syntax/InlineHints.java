/*
 * Combines two Element values with a nested ParameterHighlights and a nested RefactoringOptions
 * into one immutable value. The nested objects are compared through Equality.equal and hashed
 * through their own hashCode methods, each of which mixes three Element fields. As a result, this
 * class's equality and hash reach eight leaf values in all.
 */
package app.syntax;

import app.util.Equality;

public final class InlineHints {
  public final Element defaultHint;

  public final ParameterHighlights parameters;

  public final RefactoringOptions refactoringOptions;

  public final Element textWithoutBackground;

  /**
   * Stores the four arguments as passed; the two nested holders are kept by reference.
   */
  public InlineHints(Element defaultHint, ParameterHighlights parameters, RefactoringOptions refactoringOptions, Element textWithoutBackground) {
    this.defaultHint = defaultHint;
    this.parameters = parameters;
    this.refactoringOptions = refactoringOptions;
    this.textWithoutBackground = textWithoutBackground;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof InlineHints)) {
      return false;
    } else {
      InlineHints other = (InlineHints)o;
      if (!Equality.equal(this.defaultHint, other.defaultHint)) {
        return false;
      } else if (!Equality.equal(this.parameters, other.parameters)) {
        return false;
      } else if (!Equality.equal(this.refactoringOptions, other.refactoringOptions)) {
        return false;
      } else {
        return Equality.equal(this.textWithoutBackground, other.textWithoutBackground);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = this.defaultHint.hashCode();
    // Uses ParameterHighlights.hashCode and RefactoringOptions.hashCode for the middle two slots,
    // each itself a three-field fold.
    result = result * 31 + this.parameters.hashCode();
    result = result * 31 + this.refactoringOptions.hashCode();
    return result * 31 + this.textWithoutBackground.hashCode();
  }

  @Override
  public final String toString() {
    // Labels defaultHint as default. The nested objects print through their own toString, so text
    // such as Parameters(...) and RefactoringOptions(...) appears inline.
    return (new StringBuilder("InlineHints(default=")).append(this.defaultHint).append(", parameters=").append(this.parameters).append(", refactoringOptions=").append(this.refactoringOptions).append(", textWithoutBackground=").append(this.textWithoutBackground).append(')').toString();
  }
}
