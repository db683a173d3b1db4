// Stand-in for Compose UI's graphicsLayer under its decompiled name: nothing is drawn, so the layer is dropped.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static i0.r_2 b(Modifier modifier, float alpha, float shadowElevation, Object shape, boolean clip, int mask) {
        return i0.a_2.d(null, modifier);
    }
}
