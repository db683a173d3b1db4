/*
 * A single shared GroupType instance, reached through INSTANCE.
 */
package ui2;

public final class GroupKind extends GroupType {
    public static final GroupKind INSTANCE = new GroupKind();
}
