// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package kotlinsupport;

public final class Equality extends Equalities.Equality {
}
