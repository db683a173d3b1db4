package classindex;

/**
 * One entry of the class index: a package, class, field, constructor or method. The parent is the
 * qualified name of the package or class that holds it.
 */
public abstract class DeclarationNode {
    public abstract String getParent();

    public abstract String getName();

    public abstract int getModifiers();

    public abstract String getDoc();

    public abstract boolean isDeprecated();

    public final String getQualifiedName() {
        String parent = getParent();
        return parent == null ? getName() : parent + "." + getName();
    }
}
