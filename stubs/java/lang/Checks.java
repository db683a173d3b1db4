// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package lang;

public final class Checks extends Equalities.Equality {
}
