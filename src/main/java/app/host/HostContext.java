package app.host;

import android.content.Context;

/**
 * The host's own Android context, handed to screens that the app starts outside the core.
 */
public final class HostContext {
    public final Context context;

    public HostContext(Context context) {
        this.context = context;
    }
}
