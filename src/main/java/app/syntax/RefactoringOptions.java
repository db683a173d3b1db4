/*
 * Immutable triple of Element values held by InlineHints, whose own equality and hash use this
 * class's equals and hashCode.
 */
package app.syntax;

import app.util.Equality;

public final class RefactoringOptions {
  public final Element defaultOption;

  public final Element focused;

  public final Element hovered;

  public RefactoringOptions(Element defaultOption, Element focused, Element hovered) {
    this.defaultOption = defaultOption;
    this.focused = focused;
    this.hovered = hovered;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RefactoringOptions)) {
      return false;
    } else {
      RefactoringOptions other = (RefactoringOptions)o;
      // Compares defaultOption, focused and hovered in that order, returning false at the first
      // difference.
      if (!Equality.equal(this.defaultOption, other.defaultOption)) {
        return false;
      } else if (!Equality.equal(this.focused, other.focused)) {
        return false;
      } else {
        return Equality.equal(this.hovered, other.hovered);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Computes the three-field fold 961*a + 31*b + c in int arithmetic. Swapping the values of
    // focused and hovered generally changes the result.
    int result = this.defaultOption.hashCode();
    result = result * 31 + this.focused.hashCode();
    return result * 31 + this.hovered.hashCode();
  }

  @Override
  public final String toString() {
    // Labels defaultOption as default; the other labels match their fields.
    return (new StringBuilder("RefactoringOptions(default=")).append(this.defaultOption).append(", focused=").append(this.focused).append(", hovered=").append(this.hovered).append(')').toString();
  }
}
