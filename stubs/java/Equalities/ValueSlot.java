// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its decompiled name.
package Equalities;

public final class ValueSlot {
}
