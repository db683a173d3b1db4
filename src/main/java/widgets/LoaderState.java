package widgets;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.menu.MenuState;

/**
 * What a running loader shows: whether its indicator is visible, with which message, style and
 * progress, and the error it ended with. The error is the menu state's selected value, so
 * clearing it (ActionTask 14) retries.
 */
public final class LoaderState extends MenuState {
    public final Context context;
    public final androidx.compose.runtime.MutableState error = selected;
    public final V.d_2.State<Boolean> visible;
    public final V.d_2.State<Boolean> showProgress;
    public final V.d_2.State<String> message;
    public final V.d_2.State<ProgressIndicatorStyle> style;
    public final Progress progress;

    public LoaderState(Context context, boolean showProgress, String message, ProgressIndicatorStyle style, int progress) {
        this.context = context;
        this.visible = V.d_2.O(showProgress, V.Q.y);
        this.showProgress = this.visible;
        this.message = V.d_2.O(message, V.Q.y);
        this.style = V.d_2.O(style, V.Q.y);
        this.progress = new Progress(progress);
    }

    /**
     * A percentage, or -1 while unknown, that composition reads as a snapshot state.
     */
    public static final class Progress extends Number {
        private final MutableIntState state;

        Progress(int value) {
            this.state = SnapshotIntStateKt.mutableIntStateOf(value);
        }

        public void set(int value) {
            state.setIntValue(value);
        }

        @Override
        public int intValue() {
            return state.getIntValue();
        }

        @Override
        public long longValue() {
            return intValue();
        }

        @Override
        public float floatValue() {
            return intValue();
        }

        @Override
        public double doubleValue() {
            return intValue();
        }
    }
}
