// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its decompiled name.
package unnamed;

public final class ConstructorMarker {
}
