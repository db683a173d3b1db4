// Stand-in for AndroidX core's process-name helper for API 28 to 32 under its decompiled name.
package compat;

public final class LegacyProcessInfo {
    private LegacyProcessInfo() {
    }

    public static String myProcessName() {
        return android.app.Application.getProcessName();
    }
}
