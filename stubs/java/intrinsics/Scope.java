// Stand-in for kotlin.jvm.internal.Ref.LongRef under its decompiled name.
package intrinsics;

public final class Scope extends C7.x_2 {
}
