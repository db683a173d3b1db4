// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package runtime;

public final class Checks extends Equalities {
}
