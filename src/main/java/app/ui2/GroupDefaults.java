/*
 * The shared GroupInit singleton, which WindowState passes to WindowGroup's constructor.
 */
package app.ui2;

public final class GroupDefaults extends GroupInit {
    public static final GroupDefaults INSTANCE = new GroupDefaults();
}
