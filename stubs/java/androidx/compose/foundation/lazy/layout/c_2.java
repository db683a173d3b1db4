// Stand-in for Compose foundation's lazyLayoutSemantics under its decompiled name: no semantics are kept.
package androidx.compose.foundation.lazy.layout;

public final class c_2 {
    public static i0.r_2 a(i0.r_2 modifier, Object itemProvider, Object state, Object orientation, boolean userScrollEnabled,
            boolean reverseScrolling) {
        return modifier;
    }
}
