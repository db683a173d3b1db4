/*
 * Exposes the inherited packageName helper under the name qualifierOf.
 */
package collections;

public final class NameUtils extends util.NameUtils {
    public static String qualifierOf(String qualifiedName) {
        return packageName(qualifiedName);
    }
}
