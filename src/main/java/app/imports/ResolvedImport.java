/*
 * Import that ties one simple name to a non-empty list of Resolution candidates. matches returns
 * true when any candidate's qualified name equals the argument. The given list object is stored as
 * is, and equality and hashing cover both the name and that list.
 */
package app.imports;

import java.util.ArrayList;

import runtime.Checks;

public final class ResolvedImport extends Import {

  public final String name;
  public final ArrayList<Resolution> result;

  public ResolvedImport(final String name, final ArrayList<Resolution> result) {
    super();
    Checks.checkParameter("name", name);
    this.name = name;
    this.result = result;

    // An empty list is refused after the fields are set. A null list fails here with a
    // NullPointerException from isEmpty.
    if (result.isEmpty()) {
      throw new IllegalArgumentException("Result can't be empty");
    }
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final boolean matches(final String qualifiedName) {
    Checks.checkParameter("qualifiedName", qualifiedName);
    // Linear scan in list order. For example, candidates a.X and b.X with argument b.X return true
    // on the second.
    for (Resolution res : result) {
      if (Checks.areEqual(res.qualifiedName, qualifiedName)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResolvedImport)) {
      return false;
    }
    ResolvedImport imp = (ResolvedImport) other;

    String name = imp.name;
    if (!Checks.areEqual(this.name, name)) {
      return false;
    }

    if (!this.result.equals(imp.result)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the list's own hash, which depends on each Resolution's hashCode and on their order.
    return result.hashCode() + name.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "ResolvedImport(name=" + name + ", result=" + result + ")";
  }
}
