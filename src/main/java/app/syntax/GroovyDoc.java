/*
 * Immutable pair of Element values nested inside Comments2, so its equals and hashCode feed into
 * that class's own comparisons and hash.
 */
package app.syntax;

import app.util.Equality;

public final class GroovyDoc {
  public final Element tag;

  public final Element text;

  public GroovyDoc(Element tag, Element text) {
    this.tag = tag;
    this.text = text;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof GroovyDoc)) {
      return false;
    } else {
      GroovyDoc other = (GroovyDoc)o;
      if (!Equality.equal(this.tag, other.tag)) {
        return false;
      } else {
        return Equality.equal(this.text, other.text);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Computes 31*tag hash + text hash in int arithmetic, which wraps on overflow.
    int result = this.tag.hashCode();
    return result * 31 + this.text.hashCode();
  }

  @Override
  public final String toString() {
    return (new StringBuilder("GroovyDoc(tag=")).append(this.tag).append(", text=").append(this.text).append(')').toString();
  }
}
