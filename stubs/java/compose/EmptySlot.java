// Stand-in for the class of Composer.Empty (V.Q) under a decompiled name.
package compose;

public interface EmptySlot {
}
