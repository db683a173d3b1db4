package util;

/**
 * Splits a dotted name: "java.util.Map" has the package "java.util" and the simple name "Map".
 */
public class NameUtils {
    public static String packageName(String qualifiedName) {
        int dot = qualifiedName.lastIndexOf('.');
        return dot == -1 ? null : qualifiedName.substring(0, dot);
    }

    public static String simpleName(String qualifiedName) {
        return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }
}
