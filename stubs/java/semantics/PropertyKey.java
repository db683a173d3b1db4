// Stand-in for Compose UI's SemanticsPropertyKey under the name semantics.PropertyKey.
package semantics;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
