/*
 * Groups an EscapeHighlight with two Element values into an immutable holder. Equality checks all
 * three fields through Equality.equal in declaration order, and the hash mixes their hashes in the
 * same order.
 */
package app.syntax;

import app.util.Equality;

public final class HighlightedStrings {
  public final EscapeHighlight escapeSequence;

  public final Element highlightedReference;

  public final Element stringText;

  /**
   * The first parameter has a different type from the other two, so it cannot be swapped by
   * mistake, but the two Element arguments can.
   */
  public HighlightedStrings(EscapeHighlight escapeSequence, Element highlightedReference, Element stringText) {
    this.escapeSequence = escapeSequence;
    this.highlightedReference = highlightedReference;
    this.stringText = stringText;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof HighlightedStrings)) {
      return false;
    } else {
      HighlightedStrings other = (HighlightedStrings)o;
      if (!Equality.equal(this.escapeSequence, other.escapeSequence)) {
        return false;
      } else if (!Equality.equal(this.highlightedReference, other.highlightedReference)) {
        return false;
      } else {
        return Equality.equal(this.stringText, other.stringText);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The three-field fold equals 961*a + 31*b + c. With hashes 1, 2 and 3 that is 961 + 62 + 3 =
    // 1026.
    int result = this.escapeSequence.hashCode();
    result = result * 31 + this.highlightedReference.hashCode();
    return result * 31 + this.stringText.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Strings, the same prefix Strings2 uses, so the two are told apart only
    // by their field labels.
    return (new StringBuilder("Strings(escapeSequence=")).append(this.escapeSequence).append(", highlightedReference=").append(this.highlightedReference).append(", stringText=").append(this.stringText).append(')').toString();
  }
}
