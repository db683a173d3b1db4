package host;

import android.content.Context;

/**
 * The context the core's UI work starts from: subscription screens and their feature texts.
 */
public final class UiHolder {
    public final Context context;

    public UiHolder(Context context) {
        this.context = context;
    }
}
