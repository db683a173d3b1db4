// Stand-in for Compose UI's CombinedModifier: two chains joined by then.
package androidx.compose.ui;

public final class CombinedModifier implements i0.r_2 {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
