/*
 * Models an import that covers every name whose package part, as taken by NameUtils.packageName,
 * equals the stored qualifiedName. It contributes no single name, so name returns null. Equality
 * and hashing use both the qualified name and the static flag; matches ignores the flag.
 */
package app.imports;

import runtime.Checks;
import strings.ToStringHelper;
import util.NameUtils;

public final class MultipleImport extends Import {
  public final String qualifiedName;
  public final boolean isStatic;

  public MultipleImport(String qualifiedName, boolean isStatic) {
    this.qualifiedName = qualifiedName;
    this.isStatic = isStatic;
  }

  @Override
  public final String name() {
    return null;
  }

  @Override
  public final boolean matches(String other) {
    Checks.checkParameter("qualifiedName", other);
    // Compares only the package part of the argument, so names from deeper packages do not match
    // unless their package part equals the stored name exactly.
    return Checks.areEqual(NameUtils.packageName(other), this.qualifiedName);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MultipleImport)) {
      return false;
    }
    MultipleImport imp = (MultipleImport) other;

    String qualifiedName = imp.qualifiedName;
    if (!Checks.areEqual(this.qualifiedName, qualifiedName)) {
      return false;
    }

    if (this.isStatic != imp.isStatic) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With name hash h, the result is 31*h + 1231 when static and 31*h + 1237 otherwise, built
    // from the same two fields that equals compares.
    return Boolean.hashCode(isStatic) + qualifiedName.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return ToStringHelper.closeWithBoolean(new StringBuilder("MultipleImport(qualifiedName=").append(qualifiedName).append(", static="), isStatic, ')');
  }

}
