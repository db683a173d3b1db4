package app.files;

import android.content.Context;

/** Shows a message from a string resource (see AndroidUtils.showToastResId). */
public final class Messages {
    private Messages() {
    }

    public static void show(Context context, int resId) {
        AndroidUtils.showToastResId(context, resId);
    }
}
