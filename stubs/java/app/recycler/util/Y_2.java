// Stand-in for an R8-merged Kotlin stdlib helper class under its decompiled name: g = createListBuilder, b = build,
// l = listOf(element), q = Result.throwOnFailure.
package app.recycler.util;

import java.util.Collections;
import java.util.List;

public final class Y_2 {
    private Y_2() {
    }

    public static java.util.List g() {
        return new builders.ListBuilder();
    }

    public static List b(java.util.List builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List l(char element) {
        return java.util.Collections.singletonList(element);
    }

    public static void q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** scrollingContainer: the list is not scrolled, so the modifier stays as it is. */
    public static i0.r_2 o(i0.r_2 modifier, Object state, Object orientation, boolean enabled, boolean reverseScrolling,
            Object flingBehavior, Object interactionSource, androidx.compose.runtime.Composer composer) {
        return modifier;
    }
}
