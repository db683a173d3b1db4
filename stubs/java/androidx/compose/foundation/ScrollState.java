// Stand-in for Compose foundation's ScrollState: a scroll position that stays at its start (nothing is laid out).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

public class ScrollState {
    public int value;

    public ScrollState(int initial) {
        value = initial;
    }

    /** rememberScrollState(): one state per call site, kept across recompositions. */
    public static ScrollState remember(Composer composer) {
        composer.startReplaceGroup(-1464256199);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (ScrollState) state;
    }
}
