// Stand-in for Compose foundation's LazyLayoutBeyondBoundsState under its decompiled name.
package E;

public final class d_2 {
    public final y_2 state;

    public d_2(y_2 state) {
        this.state = state;
    }
}
