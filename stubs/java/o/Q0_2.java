// Stand-in for androidx.transition's view properties under their decompiled name: kind 6 is the transition alpha, 7 the clip bounds.
package o;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class Q0_2 extends Property<View, Object> {
    private final int kind;

    public Q0_2(String name, int kind, Class type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 6 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 6) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
