/*
 * Holds seven Element values as public final fields and gives the object value semantics. Two
 * instances are equal when every pair of matching fields passes Equality.equal. The hash folds the
 * seven field hashes together, and toString lists the fields in declaration order. Nothing else is
 * computed, so the constructor's argument order is the only contract callers must keep.
 */
package app.syntax;

import app.util.Equality;

public final class ClassesAndInterfaces {
  public final Element abstractClass;

  public final Element anonymousClass;

  public final Element classType;

  public final Element enumType;

  public final Element interfaceType;

  public final Element trait;

  public final Element typeParameter;

  /**
   * Arguments are stored as given, with no null check. Their order must match the field order,
   * because all seven share one type and a swapped pair still compiles.
   */
  public ClassesAndInterfaces(Element abstractClass, Element anonymousClass, Element classType, Element enumType, Element interfaceType, Element trait, Element typeParameter) {
    this.abstractClass = abstractClass;
    this.anonymousClass = anonymousClass;
    this.classType = classType;
    this.enumType = enumType;
    this.interfaceType = interfaceType;
    this.trait = trait;
    this.typeParameter = typeParameter;
  }

  @Override
  public final boolean equals(final Object o) {
    // Identity short-circuits here. The instanceof test also rejects null, and since the class is
    // final it accepts only this exact class, which keeps equals symmetric.
    if (this == o) {
      return true;
    } else if (!(o instanceof ClassesAndInterfaces)) {
      return false;
    } else {
      ClassesAndInterfaces other = (ClassesAndInterfaces)o;
      // Fields are compared in declaration order, and the first mismatch returns false, so later
      // fields are not examined.
      if (!Equality.equal(this.abstractClass, other.abstractClass)) {
        return false;
      } else if (!Equality.equal(this.anonymousClass, other.anonymousClass)) {
        return false;
      } else if (!Equality.equal(this.classType, other.classType)) {
        return false;
      } else if (!Equality.equal(this.enumType, other.enumType)) {
        return false;
      } else if (!Equality.equal(this.interfaceType, other.interfaceType)) {
        return false;
      } else if (!Equality.equal(this.trait, other.trait)) {
        return false;
      } else {
        return Equality.equal(this.typeParameter, other.typeParameter);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds the hashes as h = h*31 + next in field order, with int overflow wrapping. Every field
    // is dereferenced, so a null field throws NullPointerException here.
    int result = this.abstractClass.hashCode();
    result = result * 31 + this.anonymousClass.hashCode();
    result = result * 31 + this.classType.hashCode();
    result = result * 31 + this.enumType.hashCode();
    result = result * 31 + this.interfaceType.hashCode();
    result = result * 31 + this.trait.hashCode();
    return result * 31 + this.typeParameter.hashCode();
  }

  @Override
  public final String toString() {
    // The labels class, enum and interface differ from the field names classType, enumType and
    // interfaceType.
    return (new StringBuilder("ClassesAndInterfaces(abstractClass=")).append(this.abstractClass).append(", anonymousClass=").append(this.anonymousClass).append(", class=").append(this.classType).append(", enum=").append(this.enumType).append(", interface=").append(this.interfaceType).append(", trait=").append(this.trait).append(", typeParameter=").append(this.typeParameter).append(')').toString();
  }
}
