// Stand-in for Compose foundation's BoxWithConstraintsScopeImpl under its decompiled name: the screen size in dp.
package C;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class v_2 implements app.cleanup.BoxWithConstraintsScope, app.cleanup.ConstraintsScope {
    private final float maxWidth;
    private final float maxHeight;

    /**
     * Compose takes these bounds from the incoming constraints, while this stub uses the whole
     * display.
     */
    public v_2() {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        maxWidth = m.widthPixels / m.density;
        maxHeight = m.heightPixels / m.density;
    }

    @Override
    public float getMaxWidth() {
        return maxWidth;
    }

    @Override
    public float getMaxHeight() {
        return maxHeight;
    }

    public float b() {
        return maxWidth;
    }

    public float a() {
        return maxHeight;
    }
}
