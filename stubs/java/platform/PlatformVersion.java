// Stand-in for the platform API level helper under the name platform.PlatformVersion.
package platform;

public final class PlatformVersion {
    public static final Integer apiLevel = android.os.Build.VERSION.SDK_INT;
}
