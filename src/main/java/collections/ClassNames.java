package collections;

/**
 * Parent and simple name as the index stores them; a class without a package has the parent
 * "<default>".
 */
public final class ClassNames extends util.NameUtils {
    public static String parentOf(String qualifiedName) {
        String parent = packageName(qualifiedName);
        return parent == null ? "<default>" : parent;
    }

    public static String simpleNameOf(String qualifiedName) {
        return simpleName(qualifiedName);
    }
}
