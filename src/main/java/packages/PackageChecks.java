package packages;

import android.content.pm.PackageManager;

public final class PackageChecks {
    private PackageChecks() {
    }

    /** Whether the user allowed this app to install packages (API 26+). */
    public static boolean canInstallPackages(PackageManager packageManager) {
        return packageManager.canRequestPackageInstalls();
    }
}
