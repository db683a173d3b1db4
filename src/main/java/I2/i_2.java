package I2;

import V.d_2;
import androidx.compose.runtime.MutableState;

/** A split-pane layout's state: the measured width (f) and height (u) and the two splits. */
public final class i_2 {
    public final MutableState f = d_2.O(null, V.Q.y);
    public final MutableState u = d_2.O(null, V.Q.y);
    public final e_2 v_3 = new e_2(0.5F);
    public final e_2 w = new e_2(0.5F);

    /** Takes the box's size in dp: the splits are laid out against it. */
    public final void resize(float width, float height) {
        this.v_3.size.setValue(Float.valueOf(width));
        this.w.size.setValue(Float.valueOf(height));
        this.f.setValue(new c1.e_2(width));
        this.u.setValue(new c1.e_2(height));
    }
}
