// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name C.p_2.
package C;

public class p_2 {
    public static y_2 e(Object alignment, boolean propagateMinConstraints) {
        return y_2.box(alignment, propagateMinConstraints);
    }
}
