// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its decompiled name.
package intrinsics;

public final class ObjectRef {
}
