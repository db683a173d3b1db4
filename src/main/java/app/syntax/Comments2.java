/*
 * Bundles two Element values and a nested GroovyDoc into an immutable value with field-by-field
 * equality, a combined hash and a readable string.
 */
package app.syntax;

import app.util.Equality;

public final class Comments2 {
  public final Element blockComment;

  public final GroovyDoc groovydoc;

  public final Element lineComment;

  public Comments2(Element blockComment, GroovyDoc groovydoc, Element lineComment) {
    this.blockComment = blockComment;
    this.groovydoc = groovydoc;
    this.lineComment = lineComment;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Comments2)) {
      return false;
    } else {
      Comments2 other = (Comments2)o;
      // Stops at the first field that differs. The GroovyDoc is compared through Equality.equal,
      // like the Element fields.
      if (!Equality.equal(this.blockComment, other.blockComment)) {
        return false;
      } else if (!Equality.equal(this.groovydoc, other.groovydoc)) {
        return false;
      } else {
        return Equality.equal(this.lineComment, other.lineComment);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = this.blockComment.hashCode();
    // Delegates to GroovyDoc.hashCode, which itself mixes tag and text, so the nested values feed
    // into this hash too.
    result = result * 31 + this.groovydoc.hashCode();
    return result * 31 + this.lineComment.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the name Comments, not Comments2, so log searches must use that prefix.
    return (new StringBuilder("Comments(blockComment=")).append(this.blockComment).append(", groovydoc=").append(this.groovydoc).append(", lineComment=").append(this.lineComment).append(')').toString();
  }
}
