// Stand-in for Compose UI's Offset helpers under their decompiled name (d = x, e = y).
package o0;

import geometry.Offsets;

public final class c_2 {
    public static float d(long offset) {
        return Offsets.x(offset);
    }

    public static float e(long offset) {
        return Offsets.y(offset);
    }
}
