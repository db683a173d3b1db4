// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name layout.Boxes.
package layout;

public class Boxes {
    public static C.y_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return C.y_2.box(alignment, propagateMinConstraints);
    }
}
