/*
 * Index node for a package, worked out entirely from its dotted name. The parent is everything
 * before the last dot and the name is everything after it, so "java.util" gives "java" and "util".
 * Modifiers are fixed, there is no doc, and equality and hash go by the name alone.
 */
package classindex;

/**
 * A package listed by the index; qualifiedName is its full dotted name.
 */
public final class PackageNode extends DeclarationNode {
    public final String qualifiedName;

    public PackageNode(String qualifiedName) {
        C7.l_2.f("qualifiedName", qualifiedName);
        this.qualifiedName = qualifiedName;
    }

    @Override
    public final String getParent() {
        int dot = qualifiedName.lastIndexOf('.');
        // A top-level name such as "java" has no dot and so gets a null parent.
        return dot == -1 ? null : qualifiedName.substring(0, dot);
    }

    @Override
    public final String getName() {
        // With no dot, lastIndexOf gives -1, so the whole name is returned.
        return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }

    @Override
    public final int getModifiers() {
        // 1 is the public modifier bit.
        return 1;
    }

    @Override
    public final String getDoc() {
        return null;
    }

    @Override
    public final boolean isDeprecated() {
        return false;
    }

    @Override
    public String toString() {
        return "PackageNode(qualifiedName=" + qualifiedName + ')';
    }

    @Override
    public int hashCode() {
        return qualifiedName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PackageNode && qualifiedName.equals(((PackageNode) other).qualifiedName);
    }
}
