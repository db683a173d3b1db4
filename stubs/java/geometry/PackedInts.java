// Stand-in for Compose UI's packed-int helper constant under the name geometry.PackedInts.
package geometry;

public final class PackedInts {
    public static final int lowBits = 0;
}
