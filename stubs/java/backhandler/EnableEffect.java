// Stand-in for BackHandler's SideEffect lambda (decompiled name): keeps the callback's enabled flag current.
package backhandler;

import functions.ActionCallback;
import kotlin.Unit;

public final class EnableEffect implements ActionCallback {
    public final BackCallback callback;
    public final boolean enabled;

    public EnableEffect(BackCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
