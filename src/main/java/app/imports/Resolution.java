/*
 * Value holding one resolved qualified name. It is compared, hashed and printed by that name
 * alone, and toString always reports static=false. The constructor checks the name with Checks
 * before storing it, then calls the package-name and simple-name helpers on it.
 */
package app.imports;

import runtime.Checks;
import strings.ToStringHelper;
import util.NameUtils;

public final class Resolution {

  public final String qualifiedName;

  public Resolution(final String qualifiedName) {
    super();
    Checks.checkParameter("qualifiedName", qualifiedName);
    this.qualifiedName = qualifiedName;
    NameUtils.packageName(qualifiedName);
    NameUtils.simpleName(qualifiedName);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Resolution)) {
      return false;
    }
    String qualifiedName = ((Resolution) other).qualifiedName;
    if (!Checks.areEqual(this.qualifiedName, qualifiedName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = qualifiedName.hashCode() * 31;
    // Gives 31 times the name hash plus the hash of false, the same number SingleImport yields for
    // the same name when isStatic is false.
    return Boolean.hashCode(false) + i;
  }

  @Override
  public final String toString() {
    return ToStringHelper.closeWithString(new StringBuilder("Resolution(qualifiedName="), qualifiedName, ", static=false)");
  }
}
