// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package C7;

public final class Intrinsics extends l_2 {
}
