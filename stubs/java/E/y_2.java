// Stand-in for Compose foundation's LazyListState under its decompiled name: the list is neither scrolled nor measured,
// so its modifiers are empty (i = remeasurement, j = await layout, k.i = item animation); l = beyond-bounds info,
// m = prefetch state, d = its interaction source.
package E;

public class y_2 {
    public final i0.r_2 i = i0.o_2.a;
    public final i0.r_2 j = i0.o_2.a;
    public final Animator k = new Animator();
    public final Object l = new Object();
    public final Object m = new Object();
    public final B.k d = new B.k();

    public static final class Animator {
        public final i0.r_2 i = i0.o_2.a;
    }
}
