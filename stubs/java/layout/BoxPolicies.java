// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name layout.BoxPolicies.
package layout;

public class BoxPolicies {
    public static C.y_2 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return C.y_2.box(alignment, propagateMinConstraints);
    }
}
