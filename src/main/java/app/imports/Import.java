/*
 * Base type for an import: a name it contributes and a test of whether it covers a given qualified
 * name.
 */
package app.imports;

public abstract class Import {

  public abstract String name();

  public abstract boolean matches(String qualifiedName);
}
