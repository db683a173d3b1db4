package C6;

import app.ui2.ContentState;
import app.ui2.ScreenState;

import java.util.LinkedHashMap;

/**
 * The model of a split-pane screen as ScreenContent2's kind 1 draws it: b holds each group's state in order, d the
 * content shown over the whole screen (null for none), e the split layout, and c() the state shown in the pane.
 */
public class ScreenViewModel {
    public final LinkedHashMap b = new LinkedHashMap();
    public final androidx.compose.runtime.MutableState d = V.d_2.O(null, V.Q.y);
    public final I2.i_2 e = new I2.i_2();
    public final androidx.compose.runtime.MutableState screen = V.d_2.O(null, V.Q.y);

    public final ScreenState c() {
        return (ScreenState) this.screen.getValue();
    }
}
