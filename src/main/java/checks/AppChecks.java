package checks;

import android.content.Context;

import app.files.AndroidUtils;

/**
 * The new project form's names for the storage check and the error toast of AndroidUtils.
 */
public final class AppChecks {
    private AppChecks() {
    }

    public static boolean hasStorageAccess(Context context) {
        return AndroidUtils.canManageStorage(context);
    }

    public static void showToast(Context context, int stringResId) {
        AndroidUtils.showToastResId(context, stringResId);
    }
}
