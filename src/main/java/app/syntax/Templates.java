/*
 * Holds five Element values as one immutable value, with equals, hashCode and toString each
 * covering all five in declaration order.
 */
package app.syntax;

import app.util.Equality;

public final class Templates {
  public final Element concept;

  public final Element deductionGuide;

  public final Element dependentCode;

  public final Element type;

  public final Element value;

  /**
   * All five parameters are Element, so the compiler does not check argument order, and a swap
   * produces an unequal object.
   */
  public Templates(Element concept, Element deductionGuide, Element dependentCode, Element type, Element value) {
    this.concept = concept;
    this.deductionGuide = deductionGuide;
    this.dependentCode = dependentCode;
    this.type = type;
    this.value = value;
  }

  @Override
  public final boolean equals(final Object o) {
    // Identity returns true at once. The instanceof test rejects null, and because the class is
    // final only another Templates passes.
    if (this == o) {
      return true;
    } else if (!(o instanceof Templates)) {
      return false;
    } else {
      Templates other = (Templates)o;
      // Returns false at the first mismatching field, checking concept first and value last.
      if (!Equality.equal(this.concept, other.concept)) {
        return false;
      } else if (!Equality.equal(this.deductionGuide, other.deductionGuide)) {
        return false;
      } else if (!Equality.equal(this.dependentCode, other.dependentCode)) {
        return false;
      } else if (!Equality.equal(this.type, other.type)) {
        return false;
      } else {
        return Equality.equal(this.value, other.value);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The weights are 31^4, 31^3, 31^2, 31 and 1 for concept through value. With every field hash
    // equal to 1, that sums to 923521 + 29791 + 961 + 31 + 1 = 954305.
    int result = this.concept.hashCode();
    result = result * 31 + this.deductionGuide.hashCode();
    result = result * 31 + this.dependentCode.hashCode();
    result = result * 31 + this.type.hashCode();
    return result * 31 + this.value.hashCode();
  }

  @Override
  public final String toString() {
    // Labels match the field names.
    return (new StringBuilder("Templates(concept=")).append(this.concept).append(", deductionGuide=").append(this.deductionGuide).append(", dependentCode=").append(this.dependentCode).append(", type=").append(this.type).append(", value=").append(this.value).append(')').toString();
  }
}
