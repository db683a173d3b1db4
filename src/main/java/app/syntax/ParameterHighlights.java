/*
 * Immutable triple of Element values nested inside InlineHints, so its equals and hashCode take
 * part in that class's comparisons and hash.
 */
package app.syntax;

import app.util.Equality;

public final class ParameterHighlights {
  public final Element current;

  public final Element defaultHighlight;

  public final Element highlighted;

  public ParameterHighlights(Element current, Element defaultHighlight, Element highlighted) {
    this.current = current;
    this.defaultHighlight = defaultHighlight;
    this.highlighted = highlighted;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ParameterHighlights)) {
      return false;
    } else {
      ParameterHighlights other = (ParameterHighlights)o;
      // current is compared first, and any mismatch returns false before the other two fields are
      // read.
      if (!Equality.equal(this.current, other.current)) {
        return false;
      } else if (!Equality.equal(this.defaultHighlight, other.defaultHighlight)) {
        return false;
      } else {
        return Equality.equal(this.highlighted, other.highlighted);
      }
    }
  }

  @Override
  public final int hashCode() {
    // With field hashes 1, 2 and 3 the result is 961 + 62 + 3 = 1026, and it wraps on int
    // overflow.
    int result = this.current.hashCode();
    result = result * 31 + this.defaultHighlight.hashCode();
    return result * 31 + this.highlighted.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Parameters, like MacroParameters2, and labels defaultHighlight as
    // default.
    return (new StringBuilder("Parameters(current=")).append(this.current).append(", default=").append(this.defaultHighlight).append(", highlighted=").append(this.highlighted).append(')').toString();
  }
}
