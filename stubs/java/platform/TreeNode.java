// Stand-in for an Android 11 API outline (Environment.isExternalStorageManager) under the name platform.TreeNode.
package platform;

public final class TreeNode {
    public static boolean hasAllFilesAccess() {
        return android.os.Environment.isExternalStorageManager();
    }
}
