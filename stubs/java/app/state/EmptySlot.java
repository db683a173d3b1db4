// Stand-in for the class of Composer.Empty (V.Q) under a decompiled name.
package app.state;

public interface EmptySlot {
}
