/*
 * Import of one qualified name. name returns the simple name that NameUtils.simpleName computes
 * once in the constructor. matches requires the argument to equal the stored qualified name
 * exactly. Equality and hashing use the qualified name and the static flag; the cached simple name
 * is derived from the qualified name, so it adds nothing to them.
 */
package app.imports;

import runtime.Checks;
import strings.ToStringHelper;
import util.NameUtils;

public final class SingleImport extends Import {

  public final String qualifiedName;
  public final boolean isStatic;
  public final String simpleName;

  public SingleImport(final String qualifiedName, final boolean isStatic) {
    super();
    Checks.checkParameter("qualifiedName", qualifiedName);
    this.qualifiedName = qualifiedName;
    this.isStatic = isStatic;
    this.simpleName = NameUtils.simpleName(qualifiedName);
  }

  @Override
  public final String name() {
    return simpleName;
  }

  @Override
  public final boolean matches(final String qualifiedName) {
    Checks.checkParameter("qualifiedName", qualifiedName);
    // An exact, case-sensitive string comparison; the static flag plays no part in matching.
    return qualifiedName.equals(this.qualifiedName);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SingleImport)) {
      return false;
    }
    SingleImport imp = (SingleImport) other;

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
    // With name hash h, the result is 31*h + 1231 when static and 31*h + 1237 otherwise, so the
    // two flags never collide for the same name.
    return Boolean.hashCode(isStatic) + qualifiedName.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return ToStringHelper.closeWithBoolean(new StringBuilder("SingleImport(qualifiedName=").append(qualifiedName).append(", static="), isStatic, ')');
  }
}
