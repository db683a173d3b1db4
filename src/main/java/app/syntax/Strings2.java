/*
 * Groups an EscapeSequence with two Element values into an immutable value that is compared,
 * hashed and printed field by field.
 */
package app.syntax;

import app.util.Equality;

public final class Strings2 {
  public final EscapeSequence escapeSequence;

  public final Element formatSpecifierInStringArgument;

  public final Element stringText;

  /**
   * Only the first parameter has a distinct type; the two Element arguments could be swapped
   * without a compile error.
   */
  public Strings2(EscapeSequence escapeSequence, Element formatSpecifierInStringArgument, Element stringText) {
    this.escapeSequence = escapeSequence;
    this.formatSpecifierInStringArgument = formatSpecifierInStringArgument;
    this.stringText = stringText;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Strings2)) {
      return false;
    } else {
      Strings2 other = (Strings2)o;
      // The EscapeSequence is compared first, through the same Equality.equal helper used for the
      // Element fields.
      if (!Equality.equal(this.escapeSequence, other.escapeSequence)) {
        return false;
      } else if (!Equality.equal(this.formatSpecifierInStringArgument, other.formatSpecifierInStringArgument)) {
        return false;
      } else {
        return Equality.equal(this.stringText, other.stringText);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash is 961*escapeSequence + 31*formatSpecifierInStringArgument + stringText, wrapping
    // on int overflow. Each field must be non-null, or this throws NullPointerException.
    int result = this.escapeSequence.hashCode();
    result = result * 31 + this.formatSpecifierInStringArgument.hashCode();
    return result * 31 + this.stringText.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Strings, as HighlightedStrings does; the middle label distinguishes
    // them.
    return (new StringBuilder("Strings(escapeSequence=")).append(this.escapeSequence).append(", formatSpecifierInStringArgument=").append(this.formatSpecifierInStringArgument).append(", stringText=").append(this.stringText).append(')').toString();
  }
}
