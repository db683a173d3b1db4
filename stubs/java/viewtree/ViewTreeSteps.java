// Stand-in for the lambdas of findViewTree*Owner under a decompiled name: PARENT steps to the parent view,
// OWNER reads the owner kept in a view's tag.
package viewtree;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewTreeSteps implements Function1<Object, Object> {
    public static final ViewTreeSteps PARENT = new ViewTreeSteps(0);
    public static final ViewTreeSteps OWNER = new ViewTreeSteps(1);
    private static final int TAG_OWNER = 2131362298;
    private final int kind;

    private ViewTreeSteps(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            Object parent = ((View) view).getParent();
            return parent instanceof View ? parent : null;
        }
        Object owner = ((View) view).getTag(TAG_OWNER);
        return owner instanceof ViewTreeOwner ? owner : null;
    }
}
