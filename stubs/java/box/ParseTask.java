// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name box.ParseTask.
package box;

public class ParseTask {
    public static C.y_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return C.y_2.box(alignment, propagateMinConstraints);
    }
}
