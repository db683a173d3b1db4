// Stand-in for the OnBackPressedCallback that activity-compose's BackHandler remembers (decompiled name).
package backhandler;

import kotlin.jvm.functions.Function0;
import runtime.StateHolder;

public final class BackCallback {
    public final StateHolder currentCallback;
    public boolean enabled;
    public Runnable onRemove;

    public BackCallback(StateHolder currentCallback, boolean enabled) {
        this.currentCallback = currentCallback;
        this.enabled = enabled;
    }

    /**
     * Only stores the flag, whereas the library's callback also tells its dispatcher that the
     * enabled state changed.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void handleOnBackPressed() {
        ((Function0) currentCallback.getValue()).invoke();
    }

    public void remove() {
        Runnable r = onRemove;
        onRemove = null;
        if (r != null) r.run();
    }
}
