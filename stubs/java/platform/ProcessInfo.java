// Stand-in for AndroidX core's process-name helper for API 33 and later under its decompiled name.
package platform;

public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String myProcessName() {
        return android.os.Process.myProcessName();
    }
}
