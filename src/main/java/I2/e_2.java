package I2;

import V.d_2;
import androidx.compose.runtime.MutableState;

/** One split of a pane layout: the full size in dp and the share of the first pane. */
public final class e_2 {
    public final MutableState size = d_2.O(Float.valueOf(0.0F), V.Q.y);
    public final MutableState fraction;

    public e_2(float fraction) {
        this.fraction = d_2.O(Float.valueOf(fraction), V.Q.y);
    }

    /** The first pane's size. */
    public final float f() {
        return ((Float) this.size.getValue()) * ((Float) this.fraction.getValue());
    }

    /** The second pane's size. */
    public final float i() {
        return ((Float) this.size.getValue()) - f();
    }
}
