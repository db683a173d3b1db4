package paths;

import java.io.File;

/**
 * The Java package of a source directory: its path below the nearest "src" or "java" folder, dotted.
 */
public final class SizeSpec {
    private SizeSpec() {
    }

    public static String packageNameOf(File dir) {
        StringBuilder sb = new StringBuilder();
        for (File f = dir; f != null; f = f.getParentFile()) {
            String name = f.getName();
            if (name.equals("src") || name.equals("java")) {
                return sb.toString();
            }
            sb.insert(0, sb.length() == 0 ? name : name + ".");
        }
        return "";
    }
}
