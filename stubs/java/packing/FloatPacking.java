// Stand-in for Compose UI's packFloats under the name packing.FloatPacking.
package packing;

public final class FloatPacking {
    public static long pack(float first, float second) {
        return offsets.OffsetMath.pack(first, second);
    }
}
