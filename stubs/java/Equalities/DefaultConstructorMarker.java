// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its decompiled name.
package Equalities;

public final class DefaultConstructorMarker {
}
