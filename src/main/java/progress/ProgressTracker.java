package progress;

import android.content.Context;

/**
 * What the setup shows while it installs: a status line and a percentage, as observable state.
 */
public final class ProgressTracker {
    public final Context context;
    public final androidx.compose.runtime.MutableState<String> status = V.d_2.O("", V.Q.y);
    public final Percent progress = new Percent();

    public ProgressTracker(Context context) {
        this.context = context;
    }

    public static final class Percent {
        public final androidx.compose.runtime.MutableState<Integer> state = V.d_2.O(0, V.Q.y);

        /** Sets the percentage. */
        public final void f(int percent) {
            this.state.setValue(percent);
        }
    }
}
