// Stand-in for a ViewTree*Owner type under a decompiled name: an owner kept in a view's tag.
package viewtree;

public interface ViewTreeOwner {
}
