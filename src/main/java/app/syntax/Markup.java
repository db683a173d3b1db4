/*
 * Immutable triple of Element values with value-based equality, hashing and printing.
 */
package app.syntax;

import app.util.Equality;

public final class Markup {
  public final Element attribute;

  public final Element entity;

  public final Element tag;

  public Markup(Element attribute, Element entity, Element tag) {
    this.attribute = attribute;
    this.entity = entity;
    this.tag = tag;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Markup)) {
      return false;
    } else {
      Markup other = (Markup)o;
      // Compares attribute, then entity, then tag, returning false at the first mismatch.
      if (!Equality.equal(this.attribute, other.attribute)) {
        return false;
      } else if (!Equality.equal(this.entity, other.entity)) {
        return false;
      } else {
        return Equality.equal(this.tag, other.tag);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Yields 961*attribute + 31*entity + tag hash. The earlier a field appears, the larger its
    // weight, so reordering the fields would change the hashes.
    int result = this.attribute.hashCode();
    result = result * 31 + this.entity.hashCode();
    return result * 31 + this.tag.hashCode();
  }

  @Override
  public final String toString() {
    // Labels match the field names, so the output reads directly as the constructor arguments.
    return (new StringBuilder("Markup(attribute=")).append(this.attribute).append(", entity=").append(this.entity).append(", tag=").append(this.tag).append(')').toString();
  }
}
