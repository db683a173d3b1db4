/*
 * Immutable pair of Element values whose equals, hashCode and toString are derived from both
 * fields.
 */
package app.syntax;

import app.util.Equality;

public final class Keywords2 {
  public final Element thisKeyword;

  public final Element keyword;

  public Keywords2(Element thisKeyword, Element keyword) {
    this.thisKeyword = thisKeyword;
    this.keyword = keyword;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Keywords2)) {
      return false;
    } else {
      Keywords2 other = (Keywords2)o;
      // thisKeyword is checked first, and a mismatch there skips the second comparison.
      if (!Equality.equal(this.thisKeyword, other.thisKeyword)) {
        return false;
      } else {
        return Equality.equal(this.keyword, other.keyword);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Field order matters: with hashes 1 and 2 the result is 33, but swapping the values gives 63.
    int result = this.thisKeyword.hashCode();
    return result * 31 + this.keyword.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Keywords, without the trailing 2.
    return (new StringBuilder("Keywords(thisKeyword=")).append(this.thisKeyword).append(", keyword=").append(this.keyword).append(')').toString();
  }
}
