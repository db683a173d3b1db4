// Stand-in for androidx.core ContextCompat/ActivityCompat permission calls under a decompiled name.
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) throw new NullPointerException("permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions " + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // Calls the platform method directly, without ActivityCompat's pre-API-23 fallback or its
        // request delegate.
        activity.requestPermissions(permissions, requestCode);
    }
}
