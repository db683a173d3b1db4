/*
 * Orders declaration nodes by their names using Comparisons.compareValues. Both arguments must be
 * DeclarationNode instances, or the casts fail.
 */
package app.imports;

import java.util.Comparator;

import classindex.DeclarationNode;
import completion.Comparisons;

public final class SymbolComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    return Comparisons.compareValues(((DeclarationNode) o1).getName(), ((DeclarationNode) o2).getName());
  }
}
